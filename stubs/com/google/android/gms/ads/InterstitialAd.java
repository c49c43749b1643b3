// Stand-in for Google Mobile Ads, an outside ad service that is not rebuilt here:
// an ad loads after a short delay and is shown as a plain dialog on the activity's screen.
package com.google.android.gms.ads;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private final Context context;
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Loads always succeed here after LOAD_MILLIS and never call onAdFailedToLoad, unlike a real
     * network load.
     */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            loaded = true;
            adListener.onAdLoaded();
        }, AdRequest.LOAD_MILLIS);
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        new AlertDialog.Builder(context)
                .setTitle("Interstitial ad")
                .setPositiveButton("Close", null)
                .setOnDismissListener(dialog -> adListener.onAdClosed())
                .show();
        adListener.onAdOpened();
    }
}
