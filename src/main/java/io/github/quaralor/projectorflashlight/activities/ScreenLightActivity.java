/*
 * Screen-light mode: the window is set to full brightness, and a background layout takes its
 * colour from a colour picker or from a five-column grid backed by ColorAdapter. Tapping the
 * background shows or hides colorsView, and a banner ad is loaded through a local AdsHandler.
 * onCreate assigns the binding first, because every setup step reads it through getBinding.
 */
package io.github.quaralor.projectorflashlight.activities;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ScreenLightBinding;

import com.google.android.gms.ads.AdView;

import g4.ColorAdapter;

public final class ScreenLightActivity extends androidx.appcompat.app.AppCompatActivity {

    public ScreenLightBinding binding;

    private final void setFullBrightness() {
        android.view.WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.screenBrightness = 1.0f;
        getWindow().setAttributes(layoutParams);
    }

    private static final void toggleControls(ScreenLightActivity screenLightActivity, View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(screenLightActivity, "this$0");

        int visibility = screenLightActivity.getBinding().colorsView.getVisibility();
        // INVISIBLE instead of GONE keeps the hidden view's space in the layout; any state other
        // than VISIBLE, GONE included, becomes VISIBLE.
        screenLightActivity.getBinding().colorsView.setVisibility(visibility == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
    }

    public final ScreenLightBinding getBinding() {
        if (binding != null) return binding;
        // Throws when read before onCreate sets the binding; the null return is never reached.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");

        return null;
    }

    public final void setBinding(ScreenLightBinding screenLightBinding) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(screenLightBinding, "<set-?>");
        binding = screenLightBinding;
    }

    private final void loadBannerAd() {
        // A new handler is made on each call and not kept, unlike the field in MainActivity.
        g4.AdsHandler handler = new g4.AdsHandler(this);

        AdView adView = getBinding().adView;
        kotlin.jvm.internal.Intrinsics.checkNotNull(adView);
        handler.loadBanner(adView);
    }

    private final void setupColorPicker() {
        // fromUser is ignored, so every colour the picker reports repaints the background, not
        // only colours the user touches.
        getBinding().colorPickerView.setColorListener((com.skydoves.colorpickerview.listeners.ColorListener) (color, fromUser) -> {
            getBinding().background.setBackgroundColor(color);
        });
    }

    private final void setupRecycler() {
        getBinding().colorsRecycler.setLayoutManager(new androidx.recyclerview.widget.GridLayoutManager(this, 5));

        ConstraintLayout constraintLayout = getBinding().background;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.background");

        // The adapter receives the background layout itself, not the binding.
        getBinding().colorsRecycler.setAdapter(new ColorAdapter(constraintLayout));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ScreenLightBinding inflatedBinding = ScreenLightBinding.inflate(getLayoutInflater());
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(inflatedBinding, "inflate(layoutInflater)");
        setBinding(inflatedBinding);

        setContentView(getBinding().getRoot());

        loadBannerAd();
        setFullBrightness();
        setupColorPicker();
        setupRecycler();

        getBinding().background.setOnClickListener(view -> toggleControls(this, view));
    }
}
