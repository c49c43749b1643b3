/*
 * Gates the main screen's controls on ad loading. onCreate inflates the layout, and init disables
 * the two buttons and four images. An interstitial ad and a rewarded ad are then requested; the
 * interstitial's load callback enables the buttons and the rewarded ad's load callback enables the
 * images. Tapping a button or an image shows the matching ad and disables that group until a
 * replacement ad, requested when the shown one closes, has loaded.
 */
package ad.arm.myvideoeditor;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class MainActivity extends AppCompatActivity  {
   ImageView offour1, offour2, offour3, offour4;
   Button simulator,backgrounds;
    private InterstitialAd mInterstitialAd;
   private RewardedAd rewardedAd;
   /**
    * Cleared after the first automatic display, so later interstitial loads only re-enable the
    * buttons and do not pop up another ad.
    */
   boolean show=true;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_main);
        // init must follow setContentView because findViewById reads the inflated layout, and it
        // must come before the ad listeners, whose callbacks use simulator and backgrounds.
        init();
        mInterstitialAd = new InterstitialAd(this);
        // set the ad unit ID
        mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        // Load ads into Interstitial Ads
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.setAdListener(new AdListener() {
            public void onAdClosed() {
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });
        // Enables the buttons each time an interstitial finishes loading; only on the first load
        // does it also show the ad at once.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
               simulator.setEnabled(true);
                backgrounds.setEnabled(true);
                if(show){mInterstitialAd.show();show=false;}
             }
            @Override
            public void onAdFailedToLoad(int errorCode) { }
            @Override
            public void onAdOpened() { }
            @Override
            public void onAdLeftApplication() { }
            // Requesting a new ad on close triggers the next onAdLoaded, which is what turns the
            // buttons back on after each display.
            public void onAdClosed() {
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
            @Override
            public void onAdClicked() {}
        });




        // The returned ad is already loading, and its callback enables the four images once it is
        // ready.
        rewardedAd = createAndLoadRewardedAd();


    }

    /**
     * Every view looked up here starts disabled, so nothing is clickable before the ad it depends
     * on has loaded.
     */
    void init(){

        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");
        rewardedAd = new RewardedAd(this,
                        "YOUR_REWARDED_AD_UNIT_ID");
        simulator = findViewById(R.id.simulator);
        backgrounds = findViewById(R.id.backgrounds);
        offour1=findViewById(R.id.offour1);
        offour2=findViewById(R.id.offour2);
        offour3=findViewById(R.id.offour3);
        offour4=findViewById(R.id.offour4);
        offour1.setEnabled(false);
        offour2.setEnabled(false);
        offour3.setEnabled(false);
        offour4.setEnabled(false);
        simulator.setEnabled(false);
        backgrounds.setEnabled(false);
    }
    @SuppressLint("ResourceType")
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // item1 is consumed with no action, item2 opens an About dialog whose single OK button
        // dismisses it, and any other id returns false so the selection counts as unhandled.
        switch(item.getItemId()){
            case R.id.item1:
                return true;
            case R.id.item2:
                AlertDialog dialog = new AlertDialog.Builder(this).create();
                dialog.setTitle("About");
                dialog.setMessage("contact@app.example");
                dialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
                return true;
            default:
                return false;
        }
    }




    /**
     * Click handler for the images; if no rewarded ad is ready, it only logs and leaves the UI
     * unchanged.
     */
    public void clickPicture1(View view) {
        if (rewardedAd.isLoaded()) {

            RewardedAdCallback adCallback = new RewardedAdCallback() {
                @Override
                public void onRewardedAdOpened() {
                   // The images stay disabled from here until the replacement ad created on close
                   // finishes loading.
                   offour1.setEnabled(false);
                    offour2.setEnabled(false);
                    offour3.setEnabled(false);
                    offour4.setEnabled(false);
                }
                @Override
                public void onRewardedAdClosed() {
                    rewardedAd = createAndLoadRewardedAd();
                }
                @Override
                public void onUserEarnedReward(@NonNull RewardItem reward) {
                }
                @Override
                public void onRewardedAdFailedToShow(int errorCode) {
                }
            };
            rewardedAd.show( this, adCallback);
        } else {
            Log.d("TAG", "The rewarded ad wasn't loaded yet.");
        }
    }
    /**
     * Returns the new ad right after starting its load, before it is ready, so callers check
     * isLoaded before showing it; a failed load leaves the images disabled.
     */
    public RewardedAd createAndLoadRewardedAd() {
        RewardedAd rewardedAd = new RewardedAd(this, "YOUR_REWARDED_AD_UNIT_ID");
        RewardedAdLoadCallback adLoadCallback = new RewardedAdLoadCallback() {
            @Override
            public void onRewardedAdLoaded() {
                offour1.setEnabled(true);
                offour2.setEnabled(true);
                offour3.setEnabled(true);
                offour4.setEnabled(true);
            }
            @Override
            public void onRewardedAdFailedToLoad(int errorCode) {
            }
        };

        rewardedAd.loadAd(new AdRequest.Builder().build(), adLoadCallback);
        return  rewardedAd;
    }


    /**
     * Click handler for both buttons; they are re-enabled by onAdLoaded once this ad closes and
     * the next interstitial loads.
     */
    public void backgroundsAndSimulatorClick(View view) {
        mInterstitialAd.show();
       simulator.setEnabled(false);
        backgrounds.setEnabled(false);
    }
}
