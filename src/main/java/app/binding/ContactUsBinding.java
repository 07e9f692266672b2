/*
 * Wraps the inflated activity_contact_us layout and holds typed references to its root
 * ConstraintLayout, the email_button view and the textView view. Both inflate overloads inflate
 * the layout and then pass the root to bind, which does all the lookups, so an instance exists
 * only when every required child was found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import io.github.quaralor.projectorflashlight.R;

public final class ContactUsBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView emailButton;

    @NonNull
    public final TextView textView;

    private ContactUsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView emailButton,
            @NonNull TextView textView) {
        this.rootView = rootView;
        this.emailButton = emailButton;
        this.textView = textView;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContactUsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false lets the inflater use the parent's layout params without attaching the
        // view, and attaching is then done explicitly below. If attachToParent is true and parent
        // is null, parent.addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.activity_contact_us, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContactUsBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching, so a break leaves id naming the first missing
        // view. For example, if email_button is absent, textView is never searched and the error
        // names email_button.
        missingId: {
            id = R.id.email_button;
            TextView emailButton = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (emailButton == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            return new ContactUsBinding((ConstraintLayout) rootView, emailButton, textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
