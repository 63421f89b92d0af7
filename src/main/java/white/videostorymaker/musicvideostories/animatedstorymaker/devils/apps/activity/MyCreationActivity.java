/*
 * Lists the finished story videos in AppResources.storyDir in a horizontal pager, plays a chosen
 * one in an overlay VideoView, and offers delete and share actions. getVideoUris feeds the pager
 * and getVideoPaths supplies plain paths. Both list the same files in the same order, so index 0
 * of either names the same video. shareUri and currentFile are the shared state: the share helpers
 * read shareUri, the delete confirmation removes currentFile, and both are reset to the first
 * video whenever the list is reloaded. Clicks from the header, the delete dialog and the player
 * all route through onClick by view id.
 */
package white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaScannerConnection;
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
import android.widget.TextView;
import android.widget.VideoView;

import androidx.core.content.FileProvider;

import androidx.appcompat.app.AppCompatActivity;

import com.nightonke.boommenu.BoomButtons.BoomButtonBuilder;
import com.nightonke.boommenu.BoomButtons.SimpleCircleButton;
import com.nightonke.boommenu.BoomMenuButton;
import com.tmall.ultraviewpager.UltraViewPager;
import com.tmall.ultraviewpager.transformer.UltraScaleTransformer;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import activity.listeners.MyCreationAdListener;
import activity.listeners.MyCreationAdResultListener;
import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.listener.MyCreationBoomListener;
import activity.listeners.MyCreationCompletionListener;
import activity.listeners.MyCreationDismissClickListener;
import activity.listeners.MyCreationPageChangeListener;
import app.adapter.CreationPagerAdapter;
import app.network.AppResources;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.R;

/**
 * Handles clicks for every view wired with setOnClickListener(this), including the delete dialog's
 * buttons, and serves as the pager adapter's listener.
 */
public class MyCreationActivity extends AppCompatActivity implements CreationPagerAdapter.CreationPagerListener, View.OnClickListener {
    public TextView noVideosText;
    public CreationPagerAdapter pagerAdapter;
    /**
     * FileProvider content URI of the video that the share actions send; it stays null until a
     * non-empty list has been found.
     */
    public Uri shareUri;
    /**
     * File removed when the delete dialog is confirmed; it is always set together with shareUri,
     * from the same path.
     */
    public File currentFile;
    public BoomMenuButton boomMenu;
    public UltraViewPager ultraPager;
    public FrameLayout videoFrame;
    public VideoView videoView;
    public ImageView closeButton, playButton,backButton,deleteButton;
    public TextView headerText;
    public Dialog shareDialog, deleteDialog;
    public TextView dialogText, dialogOkButton, dialogCancelButton;

    // Ads
    public FrameLayout adContainer;
    public AdView bannerAd;
    public InterstitialAd interstitialAd;
    public ProgressDialog progressDialog;

    /**
     * Next position in buttonIcons for the boom menu loop in onCreate; it wraps to 0 at the end of
     * the array.
     */
    public int buttonIndex = 0;

    /**
     * Icons given to the boom buttons in order; when there are more buttons than icons, they
     * repeat from the start.
     */
    public int[] buttonIcons = new int[]{R.drawable.whatsapp,
            R.drawable.fb, R.drawable.insta,
            R.drawable.twitter, R.drawable.more};

    @Override
    public void onBackPressed() {
        // While the player overlay is shown, Back only closes it and resets the play icon instead
        // of leaving the screen.
        if (videoFrame.getVisibility() == View.VISIBLE) {
            videoFrame.setVisibility(View.GONE);
            videoView.stopPlayback();
            playButton.setImageResource(R.drawable.ic_play);
            playButton.setVisibility(View.VISIBLE);
        } else {
            // Once no video is showing, the back action is handed to ExitAdHelper.
            ExitAdHelper.handleBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;


            // Confirmation from the delete dialog built under img_delete. Deletion is tried three
            // ways: the path as held, then its canonical form, then by name through
            // Context.deleteFile, which only reaches the app's private files directory. Each later
            // step runs only if the file still exists.
            case R.id.tv_ok:
                File file = currentFile;
                file.delete();
                if (file.exists()) {
                    try {
                        file.getCanonicalFile().delete();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    if (file.exists()) {
                        getApplicationContext().deleteFile(file.getName());
                    }
                }
                // Asks the media scanner to rescan the path so the media store can drop the
                // removed video; the callback only logs.
                MediaScannerConnection.scanFile(this, new String[]{
                        currentFile.toString()}, null, (path, uri) -> {
                    Log.i("ExternalStorage", "Scanned " + path + ":");
                    Log.i("ExternalStorage", "-> uri=" + uri);
                });
                videoFrame.setVisibility(View.GONE);
                videoView.stopPlayback();
                playButton.setImageResource(R.drawable.ic_play);
                playButton.setVisibility(View.VISIBLE);
                // Reloads from disk. If videos remain, the first becomes current and a fresh
                // adapter replaces the old one; otherwise the screen closes.
                if (getVideoUris() != null && getVideoUris().size() != 0) {
                    shareUri = FileProvider.getUriForFile(getApplicationContext(),
                            "white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.fileprovider",
                            new File(getVideoPaths().get(0)));
                    currentFile = new File(getVideoPaths().get(0));
                    pagerAdapter = new CreationPagerAdapter(this, getVideoUris(), this);
                    ultraPager.setAdapter(pagerAdapter);
                    noVideosText.setVisibility(View.GONE);
                    ultraPager.setVisibility(View.VISIBLE);
                    deleteButton.setVisibility(View.VISIBLE);
                    videoFrame.setVisibility(View.GONE);
                    boomMenu.setVisibility(View.VISIBLE);
                } else {
                    // finish() only schedules the close, so the dismiss below still runs.
                    finish();
                }
                deleteDialog.dismiss();
                break;
            case R.id.tv_cancel:
                deleteDialog.dismiss();
                break;

            // Builds a new confirm dialog on each tap; its Yes and No buttons call back into this
            // method as tv_ok and tv_cancel.
            case R.id.img_delete:
                int width = getResources().getDisplayMetrics().widthPixels;
                deleteDialog = new Dialog(MyCreationActivity.this, R.style.CustomDialog3);
                deleteDialog.setCancelable(true);
                deleteDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                deleteDialog.getWindow().setGravity(Gravity.CENTER);
                deleteDialog.setContentView(R.layout.dialog_back);

                dialogText = deleteDialog.findViewById(R.id.tv_text);
                dialogOkButton = deleteDialog.findViewById(R.id.tv_ok);
                dialogCancelButton = deleteDialog.findViewById(R.id.tv_cancel);
                dialogText.setText("Are you sure you want to delete this Video?");
                dialogOkButton.setText(getString(R.string.text_yes));
                dialogCancelButton.setText(getString(R.string.text_no));
                dialogOkButton.setOnClickListener(this);
                dialogCancelButton.setOnClickListener(this);
                deleteDialog.show();
                deleteDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                break;

            // Closing the player rebuilds the pager from disk the same way as after a delete, but
            // an empty list shows the empty-state text instead of finishing.
            case R.id.iv_close:
                videoFrame.setVisibility(View.GONE);
                videoFrame.setVisibility(View.GONE);
                videoView.stopPlayback();
                playButton.setImageResource(R.drawable.ic_play);
                playButton.setVisibility(View.VISIBLE);
                if (getVideoPaths() != null && getVideoPaths().size() != 0){
                    ultraPager.setVisibility(View.VISIBLE);
                    deleteButton.setVisibility(View.VISIBLE);
                    boomMenu.setVisibility(View.VISIBLE);
                    noVideosText.setVisibility(View.GONE);
                    shareUri = FileProvider.getUriForFile(getApplicationContext(),
                            "white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.fileprovider",
                            new File(getVideoPaths().get(0)));
                    currentFile = new File(getVideoPaths().get(0));
                    pagerAdapter = new CreationPagerAdapter(this, getVideoUris(), this);
                    ultraPager.setAdapter(pagerAdapter);
                } else {
                    noVideosText.setVisibility(View.VISIBLE);
                    ultraPager.setVisibility(View.GONE);
                    deleteButton.setVisibility(View.GONE);
                    boomMenu.setVisibility(View.GONE);
                }


                break;
            // Tapping the player frame toggles between pause and resume; the play icon is visible
            // only while paused.
            case R.id.fm_video:
                if (videoView.isPlaying()) {
                    videoView.pause();
                    playButton.setImageResource(R.drawable.ic_play);
                    playButton.setVisibility(View.VISIBLE);
                } else {
                    videoView.start();
                    playButton.setVisibility(View.GONE);
                }

                break;
        }
    }

    /**
     * Sends shareUri to one named app. A NameNotFoundException from getPackageInfo counts as not
     * installed, and a one-button dialog then reports it using shareMessage as the app's name,
     * e.g. "X" gives "X is not installed in your Phone". The intent is still wrapped in a chooser,
     * though setPackage limits it to that app.
     */
    public static void shareToPackage(MyCreationActivity activity, String packageName, String shareMessage) {
        PackageManager packageManager = activity.getPackageManager();
        boolean installed;
        try {
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        if (installed) {
            Intent share = new Intent();
            share.setAction(Intent.ACTION_SEND);
            share.setPackage(packageName);
            share.setType("video/*");
            share.putExtra(Intent.EXTRA_TEXT, "Social media");
            share.putExtra(Intent.EXTRA_STREAM, activity.shareUri);
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Intent chooser = Intent.createChooser(share, "Share");
            activity.startActivity(chooser);

        } else {
            String message = shareMessage + " is not installed in your Phone";
            activity.shareDialog = new Dialog(activity, R.style.CustomDialog);
            activity.shareDialog.setCancelable(true);
            activity.shareDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            activity.shareDialog.getWindow().setGravity(Gravity.CENTER);
            activity.shareDialog.setContentView(R.layout.dialog_ok);

            activity.dialogText = activity.shareDialog.findViewById(R.id.tv_text);
            activity.dialogOkButton = activity.shareDialog.findViewById(R.id.tv_ok);
            activity.dialogText.setText(message);
            activity.dialogOkButton.setOnClickListener(new MyCreationDismissClickListener(activity));
            activity.shareDialog.show();
            activity.shareDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
    }


    public static void shareGeneric(MyCreationActivity activity) {
        Intent share = new Intent();
        share.setAction(Intent.ACTION_SEND);
        share.setType("video/*");
        share.putExtra(Intent.EXTRA_TEXT, "Hello");
        share.putExtra(Intent.EXTRA_STREAM, activity.shareUri);
        // Lets the chosen app open the FileProvider URI in EXTRA_STREAM.
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(share, "Share"));

    }


    /**
     * Sets up ads first, then binds views and configures the pager only when videos exist. It then
     * builds the share menu and finally picks the first video as current or shows the empty state.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_creation);

        // Ad Creation ----------------------------------------------
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Show Ads...");
        MobileAds.initialize(this, new MyCreationAdResultListener(this));
        MobileAds.initialize(this, getResources().getString(R.string.admob_appid));
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.admob_interstitial));
        interstitialAd.setAdListener(new MyCreationAdListener(this));
        // The interstitial starts loading now; MyCreationAdListener receives its events.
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
        // Adaptive banners take their width in dp. For example, 1080 px at density 2.75 gives
        // 392.7, which is truncated to 392.
        int adWidth = (int) (adWidthPixels / density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

        // Apply ad size to the banner
        bannerAd.setAdSize(adSize);
        bannerAd.loadAd(adRequest);

        headerText = findViewById(R.id.tv_header);
        headerText.setText("My Creation");
        backButton = findViewById(R.id.img_back);
        backButton.setOnClickListener(this);
        deleteButton = findViewById(R.id.img_delete);
        deleteButton.setOnClickListener(this);
        new ImageView(this);

        headerText = findViewById(R.id.tv_header);
        noVideosText = findViewById(R.id.tv_no_videos);
        videoFrame = findViewById(R.id.fm_video);
        videoView = findViewById(R.id.videoView);
        closeButton = findViewById(R.id.iv_close);
        playButton = findViewById(R.id.iv_play);
        ultraPager = findViewById(R.id.ultraViewPager);
        ultraPager.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL);

        // The pager layout settings (80% page width, height from content, scale transformer) are
        // applied only here. They are skipped when the screen opens with no videos.
        if (getVideoUris() != null && getVideoUris().size() != 0) {
            pagerAdapter = new CreationPagerAdapter(this, getVideoUris(), this);
            ultraPager.setAdapter(pagerAdapter);
            ultraPager.setMultiScreen(0.8f);
            ultraPager.setAutoMeasureHeight(true);
            ultraPager.viewPager.setPageTransformer(false, new UltraScaleTransformer());
        }

        boomMenu = findViewById(R.id.boom_share);
        boomMenu.setShareLineLength(40);
        boomMenu.setShareLineWidth(5);
        boomMenu.setDotRadius(10);

        videoFrame.setOnClickListener(MyCreationActivity.this);
        closeButton.setOnClickListener(MyCreationActivity.this);

        // One share button per boom menu slot, cycling through the icons
        boomMenu.boomButtonBuilders.clear();
        // Adds one builder per slot of the menu's current place layout. buttonIndex wraps so the
        // five icons cover any slot count, e.g. six slots get icons 0 to 4 and then icon 0.
        for (int i = 0; i < boomMenu.getButtonPlaceEnum().buttonNumber(); i++) {
            BoomButtonBuilder<SimpleCircleButton.Builder> buttonBuilder = new SimpleCircleButton.Builder();
            if (buttonIndex >= buttonIcons.length) {
                buttonIndex = 0;
            }
            buttonBuilder.normalImageRes(buttonIcons[buttonIndex++]);
            buttonBuilder.normalColor(getResources().getColor(R.color.color_app));

            boomMenu.boomButtonBuilders.add(buttonBuilder);
            boomMenu.toLayout();
        }

        // The share listener is attached only when videos exist at launch.
        if (getVideoPaths() != null && getVideoPaths().size() != 0) {
            boomMenu.setOnBoomListener(new MyCreationBoomListener(this));
        }


        if (getVideoPaths() != null && getVideoPaths().size() != 0) {
            ultraPager.setVisibility(View.VISIBLE);
            deleteButton.setVisibility(View.VISIBLE);

            // getUriForFile needs this authority to match a provider declared for the app, and the
            // file must sit under that provider's configured paths, or it throws
            // IllegalArgumentException.
            shareUri = FileProvider.getUriForFile(getApplicationContext(),
                    "white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.fileprovider",
                    new File(getVideoPaths().get(0)));
            currentFile = new File(getVideoPaths().get(0));
        } else {
            noVideosText.setVisibility(View.VISIBLE);
            deleteButton.setVisibility(View.GONE);
            ultraPager.setVisibility(View.GONE);
            videoFrame.setVisibility(View.GONE);
            boomMenu.setVisibility(View.GONE);
        }


        // The page-change and playback-completion listeners are set whether or not any videos
        // exist.
        ultraPager.setOnPageChangeListener(new MyCreationPageChangeListener(this));
        videoView.setOnCompletionListener(new MyCreationCompletionListener(this));

    }

    @Override
    public void hidePlayButton() {
        playButton.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Leaving the screen stops playback and resets the icon to play, so the overlay never
        // resumes on its own.
        super.onPause();
        videoView.stopPlayback();
        playButton.setImageResource(R.drawable.ic_play);
        playButton.setVisibility(View.VISIBLE);
    }

    public ArrayList<String> getVideoUris() {
        File[] listFile = AppResources.storyDir.listFiles();

        if (listFile != null) {
            // Orders the files oldest first by modification time.
            Arrays.sort(listFile, (f1, f2) -> {
                long k = f1.lastModified();
                long l = f2.lastModified();
                return k < l ? -1 : (k == l ? 0 : 1);
            });
            ArrayList<String> imageNameList = new ArrayList<String>();
            for (int i = 0, length = listFile.length; i < length; i++) {
                imageNameList.add("file://" + listFile[i]);
            }
            Collections.sort(imageNameList);
            Collections.reverse(imageNameList);
            return imageNameList;
        }
        return null;
    }

    /**
     * Plain-path twin of getVideoUris with the same null case. Its strings differ only by lacking
     * the shared prefix, so both lists order the files identically.
     */
    public ArrayList<String> getVideoPaths() {
        File[] listFile = AppResources.storyDir.listFiles();

        if (listFile != null) {
            Arrays.sort(listFile, (f1, f2) -> {
                long k = f1.lastModified();
                long l = f2.lastModified();
                return k < l ? -1 : (k == l ? 0 : 1);
            });
            ArrayList<String> imageNameList = new ArrayList<String>();
            for (File aListFile : listFile) {
                imageNameList.add(aListFile.toString());
            }
            Collections.sort(imageNameList);
            Collections.reverse(imageNameList);
            return imageNameList;
        }
        return null;
    }
}
