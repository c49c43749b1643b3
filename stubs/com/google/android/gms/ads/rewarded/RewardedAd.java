// Stand-in for Google Mobile Ads, an outside ad service that is not rebuilt here:
// an ad loads after a short delay and is shown as a plain dialog on the activity's screen;
// closing it earns the reward.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

public class RewardedAd {
    private boolean loaded;

    public RewardedAd(Context context, String adUnitId) {
    }

    public void loadAd(AdRequest request, RewardedAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            loaded = true;
            callback.onRewardedAdLoaded();
        }, AdRequest.LOAD_MILLIS);
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show(Activity activity, RewardedAdCallback callback) {
        if (!loaded) {
            return;
        }
        loaded = false;
        new AlertDialog.Builder(activity)
                .setTitle("Rewarded ad")
                .setPositiveButton("Close", null)
                .setOnDismissListener(dialog -> {
                    // Every close earns the reward here, while the real ad grants it only after
                    // the user has watched enough.
                    callback.onUserEarnedReward(new RewardItem());
                    callback.onRewardedAdClosed();
                })
                .show();
        callback.onRewardedAdOpened();
    }
}
