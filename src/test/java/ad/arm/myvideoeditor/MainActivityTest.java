/*
 * Drives MainActivity under Robolectric against the stub ad classes, checking that the two buttons
 * and four offer images stay disabled until their ads load, that interstitial and rewarded ads
 * appear and close as dialogs, and what the options menu does. Each test starts from a fresh
 * activity built in launch. loadAds moves the main looper's clock forward so that pending stub
 * loads finish. shownAd and close show and dismiss the latest dialog, and assertEnabled checks the
 * buttons and images in one call. Dialog counts come from ShadowDialog, which records every dialog
 * shown during a test.
 */
package ad.arm.myvideoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;
    private View simulator, backgrounds;
    private View[] offers;

    @Before
    public void launch() {
        activity = Robolectric.setupActivity(MainActivity.class);
        simulator = activity.findViewById(R.id.simulator);
        backgrounds = activity.findViewById(R.id.backgrounds);
        offers = new View[] {activity.findViewById(R.id.offour1), activity.findViewById(R.id.offour2),
                activity.findViewById(R.id.offour3), activity.findViewById(R.id.offour4)};
    }

    private static void loadAds() {
        // One call finishes every load posted before it; a load started by a close inside this
        // call needs a further call.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AdRequest.LOAD_MILLIS));
    }

    private static Dialog shownAd() {
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        return ad;
    }

    private static void close(Dialog dialog) {
        ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Android delivers the dismiss listener through a looper message, so idling is needed
        // before the stub's onAdClosed, and whatever the activity does then, has run.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    private void assertEnabled(boolean buttons, boolean images) {
        assertEquals(buttons, simulator.isEnabled());
        assertEquals(buttons, backgrounds.isEnabled());
        for (View offer : offers) {
            assertEquals(images, offer.isEnabled());
        }
    }

    @Test
    public void viewsAreEnabledOnceTheirAdsHaveLoaded() {
        assertNotNull(activity.getSupportActionBar());
        // Before any load has finished, nothing is clickable.
        assertEnabled(false, false);
        loadAds();
        assertEnabled(true, true);
    }

    @Test
    public void startupInterstitialIsShownOnce() {
        loadAds();
        // The first finished interstitial load shows a startup ad at once.
        close(shownAd());
        assertEnabled(true, true);
        loadAds();
        assertEnabled(true, true);
        // The reload after that first close does not show a second startup ad.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void eachButtonShowsTheNextInterstitial() {
        loadAds();
        close(shownAd());
        loadAds();
        for (View button : new View[] {simulator, backgrounds}) {
            button.performClick();
            Dialog ad = shownAd();
            // Showing consumes the interstitial, so the buttons turn off while the rewarded offer
            // images stay on.
            assertEnabled(false, true);
            close(ad);
            // Closing alone does not re-enable the buttons; they wait for the next interstitial
            // load, LOAD_MILLIS later.
            assertEnabled(false, true);
            loadAds();
            assertEnabled(true, true);
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        }
        // One startup ad plus one per button gives 3.
        assertEquals(3, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void offerImagesShowTheRewardedAdOnceLoaded() {
        for (View offer : offers) {
            offer.performClick();
        }
        // Clicks before the rewarded ad loads show nothing and only log, once per click, so four
        // clicks give 4 messages.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(4, ShadowLog.getLogsForTag("TAG").stream()
                .filter(log -> log.msg.equals("The rewarded ad wasn't loaded yet.")).count());

        loadAds();
        Dialog interstitial = shownAd();
        close(interstitial);
        offers[2].performClick();
        Dialog rewarded = shownAd();
        assertNotSame(interstitial, rewarded);
        // Showing the rewarded ad disables every offer image until a new rewarded ad loads, with
        // no effect on the buttons.
        assertEnabled(true, false);
        close(rewarded);
        assertEnabled(true, false);
        loadAds();
        assertEnabled(true, true);
        offers[0].performClick();
        // A different dialog proves that a fresh rewarded ad was loaded after the close.
        assertNotSame(rewarded, shownAd());
    }

    @Test
    public void aboutMenuItemOpensTheAboutDialog() {
        Menu menu = shadowOf(activity).getOptionsMenu();
        assertEquals(2, menu.size());
        assertTrue(shadowOf(activity).clickMenuItem(R.id.item1));
        // item1 returns true but opens no dialog.
        assertNull(ShadowDialog.getLatestDialog());

        assertTrue(shadowOf(activity).clickMenuItem(R.id.item2));
        AlertDialog about = (AlertDialog) shownAd();
        assertEquals("About", shadowOf(about).getTitle());
        assertEquals("contact@app.example", shadowOf(about).getMessage());
        Button ok = about.getButton(AlertDialog.BUTTON_NEUTRAL);
        assertEquals("OK", ok.getText().toString());
        ok.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(about.isShowing());
    }
}
