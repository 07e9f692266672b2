/*
 * Wraps the inflated activity_main layout and exposes its root ConstraintLayout plus typed
 * references to an AdView banner, an image view, an image button, a button, a LinearLayout and
 * four CardViews. Inflation always goes through bind, which looks up all nine children in a fixed
 * order and either returns a fully populated binding or throws.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;

import io.github.quaralor.projectorflashlight.R;

public final class MainBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AdView adView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView lightIndicator;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final CardView moreOptions;

    /**
     * This field is bound from R.id.on_off and its name differs from the id. Renaming the id in
     * the layout therefore means changing the lookup in bind, not this field.
     */
    @NonNull
    public final AppCompatImageButton onOffButton;

    @NonNull
    public final AppCompatButton screenLightButton;

    @NonNull
    public final CardView sosLightCard;

    @NonNull
    public final CardView thunderLightCard;

    private MainBinding(@NonNull ConstraintLayout rootView, @NonNull AdView adView, @NonNull CardView cardView,
            @NonNull ImageView lightIndicator, @NonNull LinearLayout linearLayout, @NonNull CardView moreOptions,
            @NonNull AppCompatImageButton onOffButton, @NonNull AppCompatButton screenLightButton,
            @NonNull CardView sosLightCard, @NonNull CardView thunderLightCard) {
        this.rootView = rootView;
        this.adView = adView;
        this.cardView = cardView;
        this.lightIndicator = lightIndicator;
        this.linearLayout = linearLayout;
        this.moreOptions = moreOptions;
        this.onOffButton = onOffButton;
        this.screenLightButton = screenLightButton;
        this.sosLightCard = sosLightCard;
        this.thunderLightCard = thunderLightCard;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only for its layout params, and attaching happens below via
        // addView. That call throws NullPointerException if attachToParent is true and parent is
        // null.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the id before searching the root's descendants and breaks out on the
        // first null, so later views are not searched and the error reports only that first
        // missing id. For example, if adView and more_options are both absent, the message names
        // adView.
        missingId: {
            id = R.id.adView;
            AdView adView = (AdView) ViewBindings.findChildViewById(rootView, id);
            if (adView == null) {
                break missingId;
            }

            id = R.id.cardView;
            CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.light_indicator;
            ImageView lightIndicator = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (lightIndicator == null) {
                break missingId;
            }

            id = R.id.linearLayout;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.more_options;
            CardView moreOptions = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (moreOptions == null) {
                break missingId;
            }

            id = R.id.on_off;
            // The cast assumes the on_off view is an AppCompatImageButton. A different view class
            // under that id throws ClassCastException instead of the missing-view error.
            AppCompatImageButton onOffButton = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
            if (onOffButton == null) {
                break missingId;
            }

            id = R.id.screen_light;
            AppCompatButton screenLightButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (screenLightButton == null) {
                break missingId;
            }

            id = R.id.sos_light;
            CardView sosLightCard = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (sosLightCard == null) {
                break missingId;
            }

            id = R.id.thunder_light;
            CardView thunderLightCard = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (thunderLightCard == null) {
                break missingId;
            }

            // The root cast comes last, after all nine lookups succeed, so a root that is not a
            // ConstraintLayout fails only here.
            return new MainBinding((ConstraintLayout) rootView, adView, cardView, lightIndicator, linearLayout,
                    moreOptions, onOffButton, screenLightButton, sosLightCard, thunderLightCard);
        }
        // Turns the numeric id into its resource name so the exception says which view the layout
        // lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
