package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;

import java.util.function.Consumer;

/**
 * Stand-in for the ads SDK's interstitial ad (the SDK isn't served here). It makes no network call and needs no ad unit id: load hands back an ad at once, and
 * show reports it closed at once.
 */
public final class InterstitialAd {
    public static void load(Context context, AdRequest request, Consumer<InterstitialAd> onLoaded) {
        onLoaded.accept(new InterstitialAd());
    }

    /**
     * The SDK's show takes only the activity, with no close callback.
     */
    public void show(Activity activity, Runnable onClosed) {
        onClosed.run();
    }
}
