// Stand-in for Google Mobile Ads, an outside ad service that is not rebuilt here.
package com.google.android.gms.ads;

public class AdRequest {
    /** How long a stand-in ad takes to load, like a network load. */
    public static final long LOAD_MILLIS = 1000;

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
