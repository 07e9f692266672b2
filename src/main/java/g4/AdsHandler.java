/*
 * Wraps the ad calls an activity needs. loadBanner asks an AdView for a fresh ad, loadInterstitial
 * fetches a full-screen ad and passes it to a callback, and showInterstitial displays a loaded ad
 * before continuing. The caller keeps the loaded ad and hands it back, so no state is held here
 * except the activity.
 */
package g4;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Loads the banner and the interstitial ad for an activity, and shows the interstitial.
 */
public final class AdsHandler {

    private final Activity activity;

    public AdsHandler(Activity activity) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
    }

    public final void loadBanner(AdView adView) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adView, "adView");
        adView.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Hands the loaded ad to onLoaded.
     */
    public final void loadInterstitial(Function1<? super InterstitialAd, ?> onLoaded) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onLoaded, "onLoaded");
        InterstitialAd.load(activity, new AdRequest.Builder().build(), onLoaded::invoke);
    }

    /**
     * Shows the ad and runs onDone once it closes; with no ad, runs onDone at once.
     */
    public final void showInterstitial(InterstitialAd ad, Function0<?> onDone) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onDone, "onDone");
        // A missing ad is treated as one already closed, so callers can go on without waiting for
        // a load to finish.
        if (ad == null) {
            onDone.invoke();
            return;
        }
        ad.show(activity, onDone::invoke);
    }
}
