/*
 * Collects the image files in AppResources.editImagesDir into two lists and shows them, plus a
 * built-in cover image, in a scaled ViewPager. The static imagePaths holds only real images.
 * AppResources.imagePaths gets the drawable URI appended last, so after onCreate it is one entry
 * longer. Done opens ArrangeActivity once at least two images exist and otherwise shows an alert.
 * Back asks for confirmation when any image is present.
 */
package white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import activity.listeners.PagerAdResultListener;
import activity.listeners.PagerAdListener;
import activity.listeners.PagerCloseClickListener;
import activity.listeners.PagerDismissListener;
import app.adapter.CoverPagerAdapter;
import app.pager.ScalePageTransformer;
import app.network.AppResources;

import java.io.File;
import java.util.ArrayList;

import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.R;

/**
 * Pages through the images in AppResources.editImagesDir, plus one trailing built-in drawable page.
 * Tapping that last page opens EditActivity.
 */
public class PagerActivity extends AppCompatActivity implements View.OnClickListener {
    public CoverPagerAdapter pagerAdapter;
    /**
     * Real image paths only; ArrangeActivity opens only when this list holds two or more.
     */
    public static ArrayList<String> imagePaths = new ArrayList<>();
    public ViewPager viewPager;
    public ImageView doneButton, backButton;
    public TextView headerText, okButton;
    public Context context = this;
    /**
     * Raw listing of editImagesDir from the latest onCreate.
     */
    public File[] imageFiles;
    public Dialog arrangeDialog, doneDialog;
    public TextView alertText, cancelButton;

    // Ads
    public FrameLayout adContainer;
    public AdView bannerAd;
    public InterstitialAd interstitialAd;
    public ProgressDialog progressDialog;

    @Override
    public void onBackPressed() {

        // The threshold is 1 because the trailing drawable entry is always present: size > 1 means
        // at least one real image was found, e.g. two images give size 3.
        if (AppResources.imagePaths.size() > 1) {
            int width = getResources().getDisplayMetrics().widthPixels;
            doneDialog = new Dialog(this, R.style.CustomDialog1);
            doneDialog.setCancelable(true);
            doneDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            doneDialog.getWindow().setGravity(Gravity.CENTER);
            doneDialog.setContentView(R.layout.dialog_back);

            alertText = doneDialog.findViewById(R.id.tv_text);
            okButton = doneDialog.findViewById(R.id.tv_ok);
            cancelButton = doneDialog.findViewById(R.id.tv_cancel);
            okButton.setText(getString(R.string.text_yes));
            cancelButton.setText(getString(R.string.text_no));
            alertText.setText(getString(R.string.text_arrange_alert));
            // Yes and No use separate listener objects rather than onClick, so a tv_ok click here
            // never reaches the arrange-dialog case below.
            okButton.setOnClickListener(new PagerCloseClickListener(this));
            cancelButton.setOnClickListener(new PagerDismissListener(this));
            doneDialog.show();
            doneDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        } else {
            finish();
        }


    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_done:
                Log.d("images_pager", imagePaths.size() + "");
                // Arranging needs at least two real images. If the interstitial has already
                // loaded, it shows over the ArrangeActivity just started.
                if (imagePaths.size() >= 2) {
                    startActivity(new Intent(PagerActivity.this, ArrangeActivity.class));
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                    }

                } else {
                    int width = getResources().getDisplayMetrics().widthPixels;
                    arrangeDialog = new Dialog(PagerActivity.this, R.style.CustomDialog1);
                    arrangeDialog.setCancelable(true);
                    arrangeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    arrangeDialog.getWindow().setGravity(Gravity.CENTER);
                    arrangeDialog.setContentView(R.layout.dialog_ok);

                    alertText = arrangeDialog.findViewById(R.id.tv_text);
                    okButton = arrangeDialog.findViewById(R.id.tv_ok);
                    alertText.setText(getString(R.string.text_done_alert));
                    okButton.setOnClickListener(this);
                    arrangeDialog.show();
                    arrangeDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    // The dialog width is six sevenths of the screen, e.g. 1080 px gives 6480 / 7
                    // = 925 after integer division.
                    arrangeDialog.getWindow().setLayout(width * 6 / 7, LinearLayout.LayoutParams.WRAP_CONTENT);
                }
                break;
            // Only the arrange alert routes its OK button here, and that alert exists only after
            // Done was pressed with fewer than two images.
            case R.id.tv_ok:
                arrangeDialog.dismiss();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pager);

        // Ad Creation ----------------------------------------------
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Show Ads...");
        MobileAds.initialize(this, new PagerAdResultListener(this));
        MobileAds.initialize(this, getResources().getString(R.string.admob_appid));
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.admob_interstitial));
        interstitialAd.setAdListener(new PagerAdListener(this));
        interstitialAd.loadAd(new AdRequest.Builder().build());

        adContainer = findViewById(R.id.ad_view_container);
        // Initialize an ad view
        bannerAd = new AdView(this);
        bannerAd.setAdUnitId(getString(R.string.admob_banner));
        adContainer.addView(bannerAd);

        // Initialize an ad request
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.params.testDevices.add("TEST_DEVICE_ID_PLACEHOLDER");
        AdRequest adRequest = builder.build();

        // Get screen width & height
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);

        // Calculate ad size
        float density = displayMetrics.density;
        float adWidthPixels = displayMetrics.widthPixels;
        int adWidth = (int) (adWidthPixels / density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

        // Apply ad size to the banner
        bannerAd.setAdSize(adSize);
        bannerAd.loadAd(adRequest);

        // Both lists outlive the activity, so they are cleared before refilling to avoid
        // duplicates. If editImagesDir is not a directory they stay empty. File order follows
        // listFiles, which the platform does not define.
        AppResources.imagePaths.clear();
        imagePaths.clear();
        File listFile = AppResources.editImagesDir;
        if (listFile.isDirectory()) {
            imageFiles = listFile.listFiles();
            if (imageFiles.length > 0) {
                for (int i = 0; i < imageFiles.length; i++) {
                    Log.d("listFile_size", "" + imageFiles[0]);
                    AppResources.imagePaths.add(imageFiles[i].getAbsolutePath());
                    imagePaths.add(imageFiles[i].getAbsolutePath());
                }
            }
            Log.d("listFile_size", "" + AppResources.imagePaths.size());
        }


        headerText = findViewById(R.id.tv_header);
        headerText.setVisibility(View.VISIBLE);
        headerText.setText("Images");
        backButton = findViewById(R.id.img_back);
        backButton.setVisibility(View.VISIBLE);

        backButton.setOnClickListener(this);
        doneButton = findViewById(R.id.img_done);
        doneButton.setVisibility(View.VISIBLE);
        doneButton.setOnClickListener(this);
        viewPager = findViewById(R.id.viewpager);
        viewPager.setClipChildren(false);
        viewPager.setPageTransformer(false, new ScalePageTransformer(this));
        // Appended after the real images, so the cover page is always last and its index equals
        // size - 1, which clickEvent checks.
        AppResources.imagePaths.add(Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/" + R.drawable.screen).toString());
        pagerAdapter = new CoverPagerAdapter(PagerActivity.this, AppResources.imagePaths, 1);
        viewPager.setAdapter(pagerAdapter);
    }

    /**
     * Opens EditActivity and closes this screen only for the linMain view whose tag parses to the
     * last index, i.e. the cover page. For example, with two images the tag must be "2". A
     * non-numeric tag would throw NumberFormatException.
     */
    public void clickEvent(View view) {
        if (view.getId() == R.id.linMain && view.getTag() != null && Integer.parseInt(view.getTag().toString()) == AppResources.imagePaths.size() - 1) {
            startActivity(new Intent(PagerActivity.this, EditActivity.class));
            finish();
        }
    }
}
