/*
 * Checks the launch screen's timing and permission handling. With all three permissions granted,
 * Home must start after the 3 s wait, only once, even after the 10 s fallback has passed, and
 * nothing may start once the user has backed out. When a permission is denied, the screen either
 * shows a rationale dialog that can ask again or cancel, or shows a toast pointing to Settings.
 * deny answers the last request as if each permission was refused.
 */
package white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * The same three permissions the splash requests; granting all of them skips the request flow.
     */
    static final String[] PERMISSIONS = {"android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA"};

    @Test
    public void grantedStartsHomeOnceAfterNoFill() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        // The ad stand-in reports no fill: Home follows after the 3 s wait, not before.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        // 11 s more passes both the 3 s wait and the 10 s fallback.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        Intent home = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // the 10 s fallback has passed too and started nothing
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void backDuringSplashStartsNothing() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        controller.get().onBackPressed();
        // Destroying the activity must also cancel its pending timers, which the 11 s idle then
        // checks.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }

    @Test
    public void deniedWithRationaleAsksAgainOrCancels() {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setShouldShowRequestPermissionRationale("android.permission.CAMERA", true);
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        ShadowActivity.PermissionsRequest first = shadowOf(splash).getLastRequestedPermission();
        deny(splash, first);
        ((AlertDialog) ShadowDialog.getLatestDialog()).positiveButton.performClick();
        // Positive asks again, so a new request object replaces the first.
        assertNotSame(first, shadowOf(splash).getLastRequestedPermission());
        // The second request carries the same code and permissions as the first, so answering with
        // the first is the same.
        deny(splash, first);
        ((AlertDialog) ShadowDialog.getLatestDialog()).negativeButton.performClick();
        assertTrue(splash.isFinishing());
    }

    @Test
    public void deniedWithoutRationaleSaysGoToSettings() {
        // With no rationale set, a refusal leads straight to the Settings toast.
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        deny(splash, shadowOf(splash).getLastRequestedPermission());
        assertEquals("Go to Settings & Enable Permissions", ShadowToast.getTextOfLatestToast());
    }

    static void deny(SplashActivity splash, ShadowActivity.PermissionsRequest request) {
        // One result per requested permission, so the arrays line up as the framework passes them.
        int[] results = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(results, PackageManager.PERMISSION_DENIED);
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }
}
