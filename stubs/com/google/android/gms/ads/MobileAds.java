// Stand-in for Google Mobile Ads, an outside ad service that is not rebuilt here.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    /**
     * Does nothing in this stub.
     */
    public static void initialize(Context context, String applicationCode) {
    }
}
