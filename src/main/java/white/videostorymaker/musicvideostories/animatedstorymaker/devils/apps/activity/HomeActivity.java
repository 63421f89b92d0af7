/*
 * Home screen: on creation it initializes Mobile Ads, requests a native ad through the SDK's
 * loader builder and a single interstitial, then wires the create and preview buttons to this
 * activity's onClick. Each button starts its next screen and then shows the interstitial only if
 * it has finished loading. Back opens ExitActivity rather than leaving the app.
 */
package white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.AdListenerWrapper;
import com.google.android.gms.internal.ads.AdLoaderBuilderCall;
import com.google.android.gms.internal.ads.AdsLogger;
import com.google.android.gms.internal.ads.AdsRegistry;
import com.google.android.gms.internal.ads.ClientApiFactory;
import com.google.android.gms.internal.ads.IAdLoaderBuilder;
import com.google.android.gms.internal.ads.MediationAdapterCreator;
import com.google.android.gms.internal.ads.NativeAdOptionsParcel;
import com.google.android.gms.internal.ads.UnifiedNativeAdLoadedListenerWrapper;

import java.io.File;

import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.R;
import activity.listeners.HomeAdListener;
import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.listener.HomeNativeAdListener;
import activity.listeners.NativeAdLoadedListener;
import app.network.AppResources;

public class HomeActivity extends AppCompatActivity implements View.OnClickListener {

    public ImageView createButton;
    public ImageView previewButton;
    public ProgressDialog loadingDialog;

    public InterstitialAd interstitialAd;
    public LinearLayout adContainer;
    public CardView nativeAdView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        loadingDialog = new ProgressDialog(this);
        loadingDialog.setMessage("Show Ads...");

        nativeAdView = findViewById(R.id.cv_native_ad);
        adContainer = findViewById(R.id.native_ad_container);

        MobileAds.initialize(this, getResources().getString(R.string.admob_appid));

        // native ad loader for the home screen
        Context applicationContext = getApplicationContext();
        String nativeAdUnitId = getResources().getString(R.string.admob_native);
        Preconditions.checkNotNull(applicationContext, "context cannot be null");
        // The native loader is assembled step by step on an IAdLoaderBuilder obtained from
        // AdLoaderBuilderCall. Each step is a remote call that may throw RemoteException; each
        // failure is only logged, so one failed option does not stop the remaining steps.
        ClientApiFactory adClient = AdsRegistry.instance.clientApiFactory;
        MediationAdapterCreator adapterCreator = new MediationAdapterCreator();
        AdLoader adLoader = null;
        IAdLoaderBuilder loaderBuilder = (IAdLoaderBuilder) new AdLoaderBuilderCall(adClient, applicationContext, nativeAdUnitId, adapterCreator).execute(applicationContext, false);
        // NativeAdLoadedListener receives the loaded unified native ad, wrapped for the remote
        // builder.
        NativeAdLoadedListener nativeAdLoadedListener = new NativeAdLoadedListener(this);
        try {
            loaderBuilder.forUnifiedNativeAd(new UnifiedNativeAdLoadedListenerWrapper(nativeAdLoadedListener));
        } catch (RemoteException e) {
            AdsLogger.warning("Failed to add google native ad listener", e);
        }
        VideoOptions.Builder mediaOptionsBuilder = new VideoOptions.Builder();
        // startMuted false means native video ads begin playing with sound.
        mediaOptionsBuilder.startMuted = false;
        VideoOptions mediaOptions = new VideoOptions(mediaOptionsBuilder, null);
        NativeAdOptions.Builder nativeOptionsBuilder = new NativeAdOptions.Builder();
        nativeOptionsBuilder.videoOptions = mediaOptions;
        NativeAdOptions nativeAdOptions = nativeOptionsBuilder.build();
        try {
            loaderBuilder.withNativeAdOptions(new NativeAdOptionsParcel(nativeAdOptions));
        } catch (RemoteException e) {
            AdsLogger.warning("Failed to specify native ad options", e);
        }
        // HomeNativeAdListener gets the native loader's ad events such as load failures.
        HomeNativeAdListener nativeAdListener = new HomeNativeAdListener(this);
        try {
            loaderBuilder.withAdListener(new AdListenerWrapper(nativeAdListener));
        } catch (RemoteException e) {
            AdsLogger.warning("Failed to set AdListener.", e);
        }
        try {
            // If build throws, adLoader remains null and the request below is skipped.
            adLoader = new AdLoader(applicationContext, loaderBuilder.build());
        } catch (RemoteException e) {
            AdsLogger.error("Failed to build AdLoader.", e);
        }

        // adLoader stays null when the build failed above.
        if (adLoader != null) {
            adLoader.loadAd( new AdRequest.Builder().build() );
        }

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.admob_interstitial));
        // HomeAdListener receives the interstitial's load, open and close events.
        interstitialAd.setAdListener(new HomeAdListener(this));
        // The interstitial is requested once, here. The click handlers show it only when
        // interstitialAd.isLoaded() returns true.
        interstitialAd.loadAd(new AdRequest.Builder().build());

        createButton = findViewById(R.id.img_create);
        previewButton = findViewById(R.id.img_preview);
        createButton.setOnClickListener(this);
        previewButton.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(HomeActivity.this, ExitActivity.class));
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.img_create:
                // Empties AppResources.editImagesDir before PagerActivity starts, so a new
                // creation does not pick up images left from an earlier one.
                deleteRecursive(AppResources.editImagesDir);
                // The next screen is started first and the interstitial, if ready, is shown on top
                // of it; an unloaded ad never blocks navigation.
                startActivity(new Intent(HomeActivity.this, PagerActivity.class));
                if (interstitialAd.isLoaded())
                    interstitialAd.show();
                break;

            case R.id.img_preview:
                startActivity(new Intent(HomeActivity.this, MyCreationActivity.class));
                if (interstitialAd.isLoaded())
                    interstitialAd.show();
                break;

            case R.id.tv_ok:
                finish();
                throw new NullPointerException();

            case R.id.tv_cancel:
                throw new NullPointerException();
        }
    }

    /**
     * Deletes depth first: a directory's children are removed before the directory itself, because
     * File.delete does not remove a non-empty directory. For dir/{a.png, sub/{b.png}} the files
     * a.png and b.png go before sub, and sub before dir. Failed deletions are not reported.
     */
    public void deleteRecursive(File fileOrDirectory) {
        if (fileOrDirectory.isDirectory())
            for (File child : fileOrDirectory.listFiles())
                deleteRecursive(child);

        fileOrDirectory.delete();
    }


}
