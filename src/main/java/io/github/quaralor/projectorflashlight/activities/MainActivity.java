/*
 * Main screen of the app. Five views share one click handler, which toggles the camera torch,
 * toggles SOS mode, opens the screen-light and disco screens, or shows a popup menu for rating,
 * sharing and contacting. A click does not flip torchOn; it mirrors what CameraManager reports
 * through torchCallback, which also swaps the button image and the indicator tint. The torch and
 * SOS toggles each flip the enabled state of the other's control. An AdsHandler created in
 * onCreate loads a banner and interstitials; the latest interstitial is kept in interstitialAd and
 * cleared by the callbacks passed to showInterstitial.
 */
package io.github.quaralor.projectorflashlight.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.hardware.camera2.CameraManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;
import androidx.core.app.ShareCompat;

import app.binding.MainBinding;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import g4.Flashlight;

import kotlin.Unit;

import io.github.quaralor.projectorflashlight.R;

import kotlin.jvm.functions.Function1;

public final class MainActivity extends androidx.appcompat.app.AppCompatActivity implements View.OnClickListener {

    public MainBinding binding;

    /**
     * Last torch state reported by torchCallback; toggleFlashlight requests its opposite.
     */
    private boolean torchOn;

    /**
     * Local copy of the SOS flag that is pushed to Flashlight.Companion; it flips on every SOS
     * click.
     */
    private boolean sosOn;

    /**
     * Set by AdLoadedCallback and reset to null by ClearAdCallback and OpenScreenLightAction, so
     * it may be null when an ad is asked to show.
     */
    private InterstitialAd interstitialAd;

    private g4.AdsHandler adsHandler;

    private final CameraManager.TorchCallback torchCallback = new CameraManager.TorchCallback() {
        @Override
        public void onTorchModeChanged(String cameraId, boolean enabled) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cameraId, "cameraId");
            super.onTorchModeChanged(cameraId, enabled);

            // Recorded before the view updates, so the next toggle uses the reported state even if
            // those updates fail.
            torchOn = enabled;
            Drawable drawable;
            int color;

            try {
                if (enabled) {
                    getBinding().onOffButton.setImageResource(R.drawable.button_light_pressed);
                    ImageView imageView = getBinding().lightIndicator;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(imageView);
                    drawable = imageView.getDrawable();
                    color = getColor(R.color.white);
                } else {
                    getBinding().onOffButton.setImageResource(R.drawable.button_light);
                    ImageView imageView = getBinding().lightIndicator;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(imageView);
                    drawable = imageView.getDrawable();
                    color = getColor(R.color.light_white);
                }

                // White marks the torch as on and light_white as off; any exception from the view
                // updates is swallowed, and torchOn stays as already set.
                androidx.core.graphics.drawable.DrawableCompat.setTint(drawable, color);
            } catch (Exception ignored) {

            }
        }

        @Override
        public void onTorchModeUnavailable(String cameraId) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cameraId, "cameraId");
            super.onTorchModeUnavailable(cameraId);

            // Only a toast appears; torchOn and the button image keep their values.
            Toast.makeText(MainActivity.this, "No Flashlight, Try Screen Light", Toast.LENGTH_SHORT).show();
        }
    };

    public final MainBinding getBinding() {
        if (binding != null) return binding;
        // Throws when read before onCreate calls setBinding; the null return is never reached.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");

        return null;
    }

    public final void setBinding(MainBinding mainBinding) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainBinding, "<set-?>");
        binding = mainBinding;
    }

    private final void setClickListeners() {
        getBinding().onOffButton.setOnClickListener(this);
        getBinding().screenLightButton.setOnClickListener(this);
        getBinding().thunderLightCard.setOnClickListener(this);
        getBinding().sosLightCard.setOnClickListener(this);
        getBinding().moreOptions.setOnClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        MainBinding inflatedBinding = MainBinding.inflate(getLayoutInflater());
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(inflatedBinding, "inflate(layoutInflater)");
        // The binding is set before setContentView and before every later getBinding call.
        setBinding(inflatedBinding);

        setContentView(getBinding().getRoot());

        // Created before the listener setup and ad loads below, which read adsHandler and throw if
        // it is still null.
        adsHandler = new g4.AdsHandler(this);

        setClickListeners();
        loadBannerAd();
        loadInterstitialAd();
    }

    @Override
    protected void onResume() {
        // Asks for a fresh interstitial on every return to this screen, after an earlier one may
        // have been shown and cleared.
        loadInterstitialAd();

        super.onResume();
    }

    @Override
    public void onClick(View view) {
        g4.ClickFeedback.INSTANCE.perform(this);

        kotlin.jvm.internal.Intrinsics.checkNotNull(view);
        // Click feedback runs for every click before the id is dispatched.
        switch (view.getId()) {
            case R.id.on_off:
                toggleFlashlight();
                break;
            case R.id.screen_light:
                openScreenLight();
                break;
            case R.id.thunder_light:
                openDiscolight();
                break;
            case R.id.sos_light:
                toggleSosLight();
                break;
            case R.id.more_options:
                showMoreOptions();
                break;
            case R.id.contact_us:
                launchContactUsFromButton();
                break;
        }
    }

    private final void toggleFlashlight() {
        try {
            // Disables the SOS card on the first torch click and enables it again on the next.
            getBinding().sosLightCard.setEnabled(!getBinding().sosLightCard.isEnabled());

            Flashlight flashlight = new Flashlight(this, torchCallback, true);
            // Each click builds a new Flashlight and asks for the opposite of the last reported
            // state; the new state arrives later through torchCallback.
            flashlight.setTorchMode(!torchOn);

            g4.AdsHandler handler = adsHandler;
            if (handler == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adsHandler");
            }

            // An interstitial is offered after every torch toggle; the try block swallows any
            // exception from the torch or the ad call.
            handler.showInterstitial(interstitialAd, new ClearAdCallback());
        } catch (Exception ignored) {
        }
    }

    private final void toggleSosLight() {
        getBinding().onOffButton.setEnabled(!getBinding().onOffButton.isEnabled());

        // The shared flag is set from the old sosOn before the local copy flips, so both hold the
        // same new value before start runs.
        Flashlight.Companion.setSosEnabled(!sosOn);
        sosOn = !sosOn;

        new Flashlight(this, torchCallback, false).start();
    }

    private final void launchContactUsFromButton() {
        startActivity(new Intent(this, ContactUs.class));
    }

    private final void loadInterstitialAd() {
        g4.AdsHandler handler = adsHandler;
        if (handler == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adsHandler");
        }

        // The callback stores whatever ad the handler delivers in interstitialAd.
        handler.loadInterstitial(new AdLoadedCallback());
    }

    private final void showMoreOptions() {
        PopupMenu popupMenu = new PopupMenu(this, getBinding().moreOptions);
        popupMenu.getMenuInflater().inflate(R.menu.menu_more_options, popupMenu.getMenu());

        popupMenu.setOnMenuItemClickListener(item -> onMoreOptionSelected(MainActivity.this, item));
        popupMenu.show();
    }

    private static final boolean onMoreOptionSelected(MainActivity mainActivity, MenuItem menuItem) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainActivity, "this$0");

        int itemId = menuItem.getItemId();
        if (itemId == R.id.rate_us) {
            mainActivity.rateApp();
        } else if (itemId == R.id.share_app) {
            mainActivity.shareApp();
        } else if (itemId == R.id.contact_us) {
            mainActivity.launchContactUs();
        }

        // Returns true for every item, so each menu click counts as handled even when no branch
        // matches.
        return true;
    }

    private final void launchContactUs() {
        startActivity(new Intent(this, ContactUs.class));
    }

    private final void shareApp() {
        // The share text carries the store web link for this package name, and startChooser lets
        // the user pick the app that receives it.
        new ShareCompat.IntentBuilder(this)
                .setType("text/plain")
                .setChooserTitle("Share App with: ")
                .setText("http://play.google.com/store/apps/details?id=" + getPackageName() + " \n \n Try this amazing flash light. It's just awesome. I recommend you to try it once.")
                .startChooser();
    }

    private final void rateApp() {
        Uri appLink = Uri.parse("market://details?id=" + getPackageName());
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(appLink, "parse(\"market://details?id=\" + this.packageName)");

        Intent intent = new Intent(Intent.ACTION_VIEW, appLink);
        // NO_HISTORY keeps the store screen out of the back stack, and NEW_DOCUMENT together with
        // MULTIPLE_TASK opens it as its own document task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);

        try {
            startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
            // When no app handles market: links, the same details page opens over http instead.
            Uri playStoreLink = Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName());
            startActivity(new Intent(Intent.ACTION_VIEW, playStoreLink));
        }
    }

    private final void openDiscolight() {
        startActivity(new Intent(this, DiscolightActivity.class));
    }

    private final void openScreenLight() {
        g4.AdsHandler handler = adsHandler;
        if (handler == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adsHandler");
        }

        // ScreenLightActivity is started from OpenScreenLightAction, so it opens only when the
        // handler invokes that callback.
        handler.showInterstitial(interstitialAd, new OpenScreenLightAction());
    }

    private final void loadBannerAd() {
        g4.AdsHandler handler = adsHandler;
        if (handler == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adsHandler");
        }

        AdView adView = getBinding().adView;
        kotlin.jvm.internal.Intrinsics.checkNotNull(adView);
        handler.loadBanner(adView);
    }

    private final class OpenScreenLightAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        OpenScreenLightAction() {
            // super(0) declares a function of no arguments; invoke returns Unit.INSTANCE, as
            // Kotlin callers expect.
            super(0);
        }

        @Override
        public Object invoke() {
            launch();
            return Unit.INSTANCE;
        }

        public final void launch() {
            // The stored ad is dropped before ScreenLightActivity starts, so the next
            // showInterstitial call gets null until a new load completes.
            interstitialAd = null;
            startActivity(new Intent(MainActivity.this, ScreenLightActivity.class));
        }
    }

    /**
     * Only clears the shown ad: the torch stays on this screen.
     */
    private final class ClearAdCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        ClearAdCallback() {
            super(0);
        }

        @Override
        public Object invoke() {
            clearAd();
            return Unit.INSTANCE;
        }

        public final void clearAd() {
            interstitialAd = null;
        }
    }

    /**
     * invoke casts its argument to InterstitialAd, so any other type throws ClassCastException.
     */
    private final class AdLoadedCallback extends kotlin.jvm.internal.Lambda implements Function1 {
        AdLoadedCallback() {
            // Arity 1: the handler passes the loaded ad as the single argument.
            super(1);
        }

        @Override
        public Object invoke(Object ad) {
            setAd((InterstitialAd) ad);
            return Unit.INSTANCE;
        }

        public final void setAd(InterstitialAd ad) {
            interstitialAd = ad;
        }
    }
}
