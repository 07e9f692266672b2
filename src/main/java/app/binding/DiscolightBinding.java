/*
 * Wraps the inflated activity_discolight layout, whose root ConstraintLayout is the only view it
 * exposes, through both getRoot and the layout field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import io.github.quaralor.projectorflashlight.R;

import java.util.Objects;

public final class DiscolightBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout layout;

    private DiscolightBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layout) {
        this.rootView = rootView;
        this.layout = layout;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DiscolightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DiscolightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching so the parent's layout params apply. If attachToParent is
        // true and parent is null, addView fails.
        View root = inflater.inflate(R.layout.activity_discolight, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DiscolightBinding bind(@NonNull View rootView) {
        // No child lookup happens here. The root must be non-null and is then cast, so a root that
        // is not a ConstraintLayout throws ClassCastException, and rootView and layout end up as
        // the same object.
        Objects.requireNonNull(rootView, "rootView");
        ConstraintLayout view = (ConstraintLayout) rootView;
        return new DiscolightBinding(view, view);
    }
}
