/*
 * Wraps the inflated activity_screen_light layout and exposes its root ConstraintLayout, an AdView
 * banner, a ColorPickerView, a RecyclerView and a LinearLayout. Both inflate overloads end in
 * bind, which finds four children by id in a fixed order and reuses the root itself as background.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.skydoves.colorpickerview.ColorPickerView;

import io.github.quaralor.projectorflashlight.R;

/**
 * Binding for activity_screen_light. background is the root view itself, not a looked-up child.
 */
public final class ScreenLightBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AdView adView;

    /**
     * This is the same object that getRoot returns, so setting a property through either reference
     * changes one and the same view.
     */
    @NonNull
    public final ConstraintLayout background;

    @NonNull
    public final ColorPickerView colorPickerView;

    @NonNull
    public final RecyclerView colorsRecycler;

    @NonNull
    public final LinearLayout colorsView;

    private ScreenLightBinding(@NonNull ConstraintLayout rootView, @NonNull AdView adView,
            @NonNull ConstraintLayout background, @NonNull ColorPickerView colorPickerView,
            @NonNull RecyclerView colorsRecycler, @NonNull LinearLayout colorsView) {
        this.rootView = rootView;
        this.adView = adView;
        this.background = background;
        this.colorPickerView = colorPickerView;
        this.colorsRecycler = colorsRecycler;
        this.colorsView = colorsView;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScreenLightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScreenLightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching so the parent's layout params apply. Attaching is done by
        // addView below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_screen_light, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScreenLightBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so on a break it names the first view that was not found.
        // For example, if colorPickerView is absent, colors_recycler and colors_view are never
        // searched and the message names colorPickerView.
        missingId: {
            id = R.id.adView;
            // adView is searched before the root cast, so a missing adView is reported as a
            // missing view even when the root is not a ConstraintLayout.
            AdView adView = (AdView) ViewBindings.findChildViewById(rootView, id);
            if (adView == null) {
                break missingId;
            }

            // background needs no lookup or null check because it is the root. Casting here means a
            // wrong root type fails before any missing-view error for colorPickerView,
            // colors_recycler or colors_view.
            ConstraintLayout background = (ConstraintLayout) rootView;

            id = R.id.colorPickerView;
            ColorPickerView colorPickerView = (ColorPickerView) ViewBindings.findChildViewById(rootView, id);
            if (colorPickerView == null) {
                break missingId;
            }

            id = R.id.colors_recycler;
            RecyclerView colorsRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (colorsRecycler == null) {
                break missingId;
            }

            id = R.id.colors_view;
            LinearLayout colorsView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (colorsView == null) {
                break missingId;
            }

            // rootView and background refer to the same ConstraintLayout, so the constructor
            // receives it twice.
            return new ScreenLightBinding((ConstraintLayout) rootView, adView, background, colorPickerView,
                    colorsRecycler, colorsView);
        }
        // Resolves the missing id to its resource name for the exception message. This is reached
        // only through a break, since the only successful path returns inside the block above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
