/*
 * Runs at launch: on API 23 and above it first makes sure storage and camera permissions are
 * granted, then loads a splash interstitial and moves on to HomeActivity. canProceed is the single
 * gate. startAdFlow sets it, and each route to HomeActivity (ad closed, 3 s after a failed load, a
 * 10 s timeout) checks it and clears it before navigating, so only the first route to fire does
 * anything, and onDestroy clears it too. The class also loads the native library "native-lib",
 * which backs its declared native methods.
 */
package white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import androidx.appcompat.app.AlertController;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.tuyenmonkey.mkloader.MKLoader;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.R;

public class SplashActivity extends AppCompatActivity {

    public MKLoader loader;
    public InterstitialAd interstitialAd;
    /**
     * True from the start of the ad flow until the first navigation or destruction.
     */
    public boolean canProceed = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        loader = findViewById(R.id.loader);
        // Below API 23 permissions are granted at install time, so the ad flow starts at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On false a request is already pending, and the flow resumes in
            // onRequestPermissionsResult.
            if (checkPermissions()) {
                startAdFlow();
            }
        } else startAdFlow();
    }

    /**
     * Returns true only when all three permissions are held. Otherwise it requests just the
     * missing ones under code 102 and returns false.
     */
    public boolean checkPermissions() {

        int writeStoragePermission = ContextCompat.checkSelfPermission(SplashActivity.this, "android.permission.WRITE_EXTERNAL_STORAGE");
        int readStoragePermission = ContextCompat.checkSelfPermission(SplashActivity.this, "android.permission.READ_EXTERNAL_STORAGE");
        int cameraPermission = ContextCompat.checkSelfPermission(SplashActivity.this, "android.permission.CAMERA");

        List<String> listPermissionsNeeded = new ArrayList<String>();
        if (writeStoragePermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add("android.permission.WRITE_EXTERNAL_STORAGE");
        }
        if (readStoragePermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add("android.permission.READ_EXTERNAL_STORAGE");
        }
        if (cameraPermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add("android.permission.CAMERA");
        }

        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), 102);
            return false;
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 102: {

                // Every permission starts out as granted, so those not asked this round still
                // pass: if only CAMERA was requested and granted, both storage entries keep their
                // default and the flow starts.
                Map<String, Integer> perms = new HashMap<String, Integer>();
                // Initial for all Permissions
                perms.put("android.permission.WRITE_EXTERNAL_STORAGE", PackageManager.PERMISSION_GRANTED);
                perms.put("android.permission.READ_EXTERNAL_STORAGE", PackageManager.PERMISSION_GRANTED);
                perms.put("android.permission.CAMERA", PackageManager.PERMISSION_GRANTED);

                // Fill with actual results from user
                if (grantResults.length > 0) {
                    for (int i = 0; i < permissions.length; i++)
                        perms.put(permissions[i], grantResults[i]);
                    // Check for All Permissions
                    if (perms.get("android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED
                            && perms.get("android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED
                            && perms.get("android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
                        // All Permissions Granted
                        startAdFlow();
                    } else {
                        // Permission Denied
                        if (ActivityCompat.shouldShowRequestPermissionRationale(SplashActivity.this, "android.permission.WRITE_EXTERNAL_STORAGE") ||
                                ActivityCompat.shouldShowRequestPermissionRationale(SplashActivity.this, "android.permission.READ_EXTERNAL_STORAGE") ||
                                ActivityCompat.shouldShowRequestPermissionRationale(SplashActivity.this, "android.permission.CAMERA")) {
                            DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    switch (which) {
                                        case DialogInterface.BUTTON_POSITIVE:
                                            // Asks again, and a new result arrives back in this
                                            // method under code 102.
                                            checkPermissions();
                                            break;

                                        case DialogInterface.BUTTON_NEGATIVE:
                                            System.gc();
                                            finish();
                                            break;
                                    }
                                }
                            };
                            AlertDialog.Builder builder = new AlertDialog.Builder(SplashActivity.this);
                            // Sets the message and both buttons straight on the builder's params.
                            // Both buttons share one listener that switches on which.
                            AlertController.AlertParams params = builder.params;
                            params.mMessage = "Storage Permission required for this app";
                            params.mPositiveButtonText = "OK";
                            params.mPositiveButtonListener = dialogClickListener;
                            params.mNegativeButtonText = "Cancel";
                            params.mNegativeButtonListener = dialogClickListener;
                            builder.create().show();
                        } else
                            Toast.makeText(this, "Go to Settings & Enable Permissions", Toast.LENGTH_LONG).show();
                    }
                }
            }
            break;
        }
    }

    /**
     * Starts loading the splash interstitial and the three routes to HomeActivity that compete
     * through canProceed.
     */
    public final void startAdFlow() {

        interstitialAd = new InterstitialAd(this);

        // set the ad splash screen unit id
        interstitialAd.setAdUnitId(getString(R.string.admob_interstital_splash));

        // Create ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Begin loading your interstitial.
        interstitialAd.loadAd(adRequest);
        // The gate opens here, so a load failure or the timeout can navigate even if no ad ever
        // shows.
        canProceed = true;
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Also checks canProceed, so show() is not called once navigation to HomeActivity has
                // already happened.
                if (interstitialAd.isLoaded() && canProceed)
                    interstitialAd.show();
            }

            @Override
            public void onAdClosed() {
                // A closed ad navigates only if no other route has done so yet.
                if (canProceed) {
                    Intent i = new Intent(SplashActivity.this, HomeActivity.class);
                    canProceed = false;
                    startActivity(i);
                    finish();
                }

            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // After a failed load the splash still waits 3 s before moving on.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (canProceed) {
                            Intent i = new Intent(SplashActivity.this, HomeActivity.class);
                            canProceed = false;
                            startActivity(i);
                            finish();
                        }

                    }
                }, 3000);

            }
        });

        //redirect to home after 10 seconds if ads is not loaded
        new Handler().postDelayed(new Runnable() {
            // If an ad is still open at 10 s, this route wins, and the later onAdClosed finds the
            // gate shut and does nothing.
            @Override
            public void run() {
                if (canProceed) {
                    Intent i = new Intent(SplashActivity.this, HomeActivity.class);
                    canProceed = false;
                    startActivity(i);
                    finish();
                }
            }
        }, 10000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the gate, so the pending timers and a late ad do nothing once the user has left.
        canProceed = false;
    }

    /**
     * The bodies of these native methods come from native-lib, which the static block below loads.
     */
    public static native String stringFromHostUrl();

    public static native String stringFromJNIExit();

    public static native String stringFromJNIExitBanner();

    public static native String stringFromJNIPolicy();

    static {
        // Runs once when the class is initialized, before any native method can be called. It
        // throws UnsatisfiedLinkError if the library can't be found.
        System.loadLibrary("native-lib");
    }
}
