package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the ads SDK's banner view (the SDK isn't served here): a plain view that a layout
 * can hold. It makes no network call and shows no ad; it keeps the request it was handed.
 */
public class AdView extends View {
    private AdRequest request;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        this.request = request;
    }

    /**
     * The SDK's AdView has no such getter; null until loadAd runs.
     */
    public AdRequest getRequest() {
        return request;
    }
}
