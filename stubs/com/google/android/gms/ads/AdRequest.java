package com.google.android.gms.ads;

/**
 * Stand-in for the ads SDK's ad request (the SDK isn't served here): it carries nothing, as the
 * stand-in fetches no ad.
 */
public final class AdRequest {
    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
