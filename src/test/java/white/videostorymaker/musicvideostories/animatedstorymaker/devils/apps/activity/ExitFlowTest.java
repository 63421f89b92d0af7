/*
 * Each test starts StubServer, opens a screen through Robolectric, clicks what a user would and
 * reads the intents that screen starts, one at a time, through next(). offline() clears the active
 * network, so the no-network branches can be reached. waitFor idles the main looper until results
 * posted by background work have arrived. Two tests call ExitActivity.fetchAppList directly with
 * an exitLink that is either empty or points to a broken list.
 */
package white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import app.network.AppResources;

import java.io.File;
import java.util.HashSet;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;
import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.R;
import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.data.AppInfo;

/** Home, Exit, Exit dialog and Policy as a user reaches them, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ExitFlowTest {
    @Before
    public void server() throws Exception {
        StubServer.start();
    }

    @Test
    public void homeCreatePreviewBackAndHiddenAdCard() throws Exception {
        AppResources.editImagesDir.mkdirs();
        // A leftover file in editImagesDir; Create must delete the whole directory before it opens
        // PagerActivity.
        new File(AppResources.editImagesDir, "old.png").createNewFile();
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        // The native ad card stays hidden on this screen.
        assertEquals(View.GONE, home.nativeAdView.getVisibility());
        home.createButton.performClick();
        assertFalse(AppResources.editImagesDir.exists());
        assertEquals(PagerActivity.class.getName(), next(home).getComponent().getClassName());
        home.previewButton.performClick();
        assertEquals(MyCreationActivity.class.getName(), next(home).getComponent().getClassName());
        home.onBackPressed();
        assertEquals(ExitActivity.class.getName(), next(home).getComponent().getClassName());
    }

    @Test
    public void exitListsOtherAppsAndOffersPlayStore() {
        ExitActivity exit = Robolectric.setupActivity(ExitActivity.class);
        waitFor(() -> exit.exitListView != null);
        // Of the server's four apps, this app's own is left out; the shuffle holds each other once.
        assertEquals(3, exit.exitListView.getAdapter().getCount());
        assertEquals(3, exit.shuffledApps.size());
        // Equal sets of equal size mean the shuffle only reorders the apps.
        assertEquals(new HashSet<>(exit.apps), new HashSet<>(exit.shuffledApps));
        View row = exit.exitListView.getAdapter().getView(0, null, exit.exitListView);
        AppInfo first = exit.shuffledApps.get(0);
        assertEquals(first.appName, ((android.widget.TextView) row.findViewById(R.id.exit_page_appname)).getText());
        exit.exitListView.performItemClick(row, 0, 0);
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        // Tapping a row first asks, with that app's name as the dialog title.
        assertEquals(first.appName, shadowOf(ask).getTitle());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The positive answer opens the store page for the tapped app's package.
        assertEquals("market://details?id=" + first.packageName, next(exit).getDataString());
        exit.yesButton.performClick();
        assertEquals(ExitDialogActivity.class.getName(), next(exit).getComponent().getClassName());
        exit.noButton.performClick();
        assertEquals(HomeActivity.class.getName(), next(exit).getComponent().getClassName());
    }

    @Test
    public void exitWithoutNetworkAsksToConnect() {
        offline();
        Robolectric.setupActivity(ExitActivity.class);
        // With no active network, Exit shows this alert.
        assertEquals("Please Connect Internet !!!!", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    }

    @Test
    public void exitDialogShowsBannerAndLeaves() {
        ExitDialogActivity dialog = Robolectric.setupActivity(ExitDialogActivity.class);
        // The banner image is loaded in the background, so the test waits for it before clicking.
        waitFor(() -> dialog.adImage != null && dialog.adImage.getDrawable() != null);
        dialog.adImage.performClick();
        String shown = dialog.shuffledAds.get(0).appName;
        assertEquals("Do you want to open " + shown + " in Google Play Store?",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        dialog.findViewById(R.id.btn_privacy).performClick();
        assertEquals(PolicyActivity.class.getName(), next(dialog).getComponent().getClassName());
        dialog.findViewById(R.id.btn_submit).performClick();
        assertEquals(HomeActivity.class.getName(), next(dialog).getComponent().getClassName());
        dialog.findViewById(R.id.message).performClick();
        // The message view starts a HOME intent, which takes the user out to the launcher.
        assertTrue(next(dialog).hasCategory(Intent.CATEGORY_HOME));
        dialog.onBackPressed();
        assertTrue(next(dialog).hasCategory(Intent.CATEGORY_HOME));
        assertTrue(dialog.isFinishing());
    }

    @Test
    public void policyLoadsPageOrSaysNoNetwork() {
        PolicyActivity policy = Robolectric.setupActivity(PolicyActivity.class);
        // Online, the WebView loads the address returned by SplashActivity.stringFromJNIPolicy().
        assertEquals(SplashActivity.stringFromJNIPolicy(), shadowOf(policy.webView).getLastLoadedUrl());
        offline();
        Robolectric.setupActivity(PolicyActivity.class);
        assertEquals("Please Check Your Network Connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyAddressTurnsFetchOff() {
        ExitActivity exit = offlineExit();
        exit.exitLink = "";
        // fetchAppList is called directly on the activity whose exitLink was just replaced.
        ExitActivity.fetchAppList(exit);
        assertTrue(exit.apps.isEmpty());
    }

    @Test
    public void missingKeyEndsParsingKeepingEarlierEntries() {
        ExitActivity exit = offlineExit();
        // the second entry of exit/broken.json has no AppIcon
        exit.exitLink = StubServer.base + "/exit/broken";
        ExitActivity.fetchAppList(exit);
        // Parsing stops at the entry without AppIcon but keeps the entry read before it.
        assertEquals(1, exit.apps.size());
        assertEquals("example.apps.photocollage", exit.apps.get(0).packageName);
    }

    static ExitActivity offlineExit() {
        offline();
        return Robolectric.setupActivity(ExitActivity.class);
    }

    static void offline() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        // A null active network makes connectivity checks report no connection for every screen
        // opened afterwards in the test.
        shadowOf(manager).setActiveNetworkInfo(null);
    }

    static Intent next(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so each call yields the next
        // intent started; a test therefore calls it once after each action.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Idles the main looper until done holds (at most 10 s), as background work reports there. */
    static void waitFor(BooleanSupplier done) {
        // 200 rounds of 50 ms make up the cap; the condition is checked before each idle, so a
        // condition that already holds returns at once.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // Rethrown unchecked, so that callers need no throws clause.
                throw new RuntimeException(e);
            }
        }
        // If the condition never held, a timeout becomes a test failure here.
        assertTrue(done.getAsBoolean());
    }
}
