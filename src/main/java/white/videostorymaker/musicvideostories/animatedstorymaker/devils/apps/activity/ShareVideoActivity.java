/*
 * Shows a finished video with its thumbnail, lets the user play, pause and scrub it, and shares it
 * through a circular share menu or a system chooser, with banner and interstitial ads around it.
 * onCreate wires ads, views, share buttons, the FileProvider URI and the player listeners. While
 * playing, progressUpdater reposts itself on progressHandler every 100 ms to move the seek bar and
 * time label; pausing, completion, errors and leaving all remove it. The static share helpers take
 * the activity and read its videoUri; when a target app is missing they fill its shareDialog
 * fields, and the dialog's OK button routes back into onClick.
 */
package white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.media.ThumbnailUtils;
import android.net.ParseException;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import activity.listeners.ShareAdListener;
import activity.listeners.ShareAdLoader;
import activity.listeners.ShareVideoPreparedListener;
import androidx.core.content.FileProvider;

import androidx.appcompat.app.AppCompatActivity;

import com.nightonke.boommenu.BoomButtons.BoomButtonBuilder;
import com.nightonke.boommenu.BoomButtons.SimpleCircleButton;
import com.nightonke.boommenu.BoomMenuButton;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.io.File;
import java.util.concurrent.TimeUnit;

import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.R;

/**
 * Acts as its own seek bar and click listener, so one onClick serves the play icon, the video
 * area, the home button and the dialog's OK button.
 */
public class ShareVideoActivity extends AppCompatActivity implements SeekBar.OnSeekBarChangeListener, View.OnClickListener {


    public Context context;
    public VideoView videoView;
    public FrameLayout videoContainer;
    public ImageView playButton;
    public SeekBar seekBar;
    public TextView currentTimeText, endTimeText;
    public boolean playbackStarted;
    public BitmapDrawable thumbnailDrawable;
    public TextView headerText;
    public ImageView doneButton;
    /**
     * Content URI built from videoPath in onCreate; both share helpers attach it as EXTRA_STREAM.
     */
    public Uri videoUri;
    public BoomMenuButton shareMenu;
    public ProgressDialog progressDialog;

    //Share To Social Apps
    public Dialog shareDialog;
    /**
     * Set only when shareVideoToPackage builds the not-installed dialog.
     */
    public TextView dialogText, dialogOkButton;
    /**
     * Taken from the "videoPath" intent extra; feeds the player, the thumbnail and the share URI.
     */
    public String videoPath;

    public FrameLayout adContainer;
    public AdView bannerAdView;
    public InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_video);
        progressDialog = new ProgressDialog(ShareVideoActivity.this);
        progressDialog.setMessage("Show Ads...");
        MobileAds.initialize(this, new ShareAdListener(ShareVideoActivity.this));
        MobileAds.initialize(this, getResources().getString(R.string.admob_appid));

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.admob_interstitial));
        interstitialAd.setAdListener(new ShareAdLoader(ShareVideoActivity.this));
        interstitialAd.loadAd(new AdRequest.Builder().build());


        adContainer = findViewById(R.id.ad_view_container);

        bannerAdView = new AdView(this);
        bannerAdView.setAdUnitId(getString(R.string.admob_banner));

        adContainer.addView(bannerAdView);
        AdRequest.Builder mAdRequestBuilder = new AdRequest.Builder();
        mAdRequestBuilder.params.testDevices.add("YOUR_TEST_DEVICE_ID");
        AdSize adSize;
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        // Adaptive banners take a width in dp, so pixels are divided by density: 1080 px at
        // density 3.0 gives 360.
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        int adWidth = (int) (widthPixels / density);
        adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

        AdRequest mAdRequest = mAdRequestBuilder.build();
        bannerAdView.setAdSize(adSize);
        bannerAdView.loadAd(mAdRequest);

        headerText = findViewById(R.id.tv_header);
        headerText.setVisibility(View.VISIBLE);
        headerText.setText("Share Video");

        doneButton = findViewById(R.id.img_done);
        doneButton.setVisibility(View.VISIBLE);
        doneButton.setImageResource(R.drawable.ic_home);
        doneButton.setOnClickListener(this);

        // Video Controller
        videoContainer = findViewById(R.id.rl_video);
        videoView = findViewById(R.id.videoview);
        playButton = findViewById(R.id.iv_play);
        seekBar = findViewById(R.id.sk_duration);
        currentTimeText = findViewById(R.id.tv_current);
        endTimeText = findViewById(R.id.tv_end);

        shareMenu = findViewById(R.id.boom_share);
        shareMenu.setShareLineLength(40);
        shareMenu.setShareLineWidth(5);
        shareMenu.setDotRadius(10);

        // Emptied first so the loop below adds exactly buttonNumber() buttons.
        shareMenu.boomButtonBuilders.clear();

        // iconIndex and shareIconIds are field initializers, so they already hold their values
        // before onCreate runs, although they are declared further down.
        for (int i = 0; i < shareMenu.getButtonPlaceEnum().buttonNumber(); i++) {
            BoomButtonBuilder<SimpleCircleButton.Builder> buttonBuilder = new SimpleCircleButton.Builder();
            // Cycle through the share icons
            if (iconIndex >= shareIconIds.length) {
                iconIndex = 0;
            }
            buttonBuilder.normalImageRes(shareIconIds[iconIndex++]);
            buttonBuilder.normalColor(getResources().getColor(R.color.color_app));
            shareMenu.boomButtonBuilders.add(buttonBuilder);
            shareMenu.toLayout();
        }

        seekBar.setOnSeekBarChangeListener(this);
        playButton.setOnClickListener(this);
        videoContainer.setOnClickListener(this);
        shareMenu.setOnBoomListener(new ShareMenuListener(this));

        videoPath = getIntent().getStringExtra("videoPath");
        String videoCreationDate = getIntent().getStringExtra("VideoCreationDate");

        // A missing videoPath extra makes new File throw NullPointerException, and getUriForFile
        // throws IllegalArgumentException for a file outside the provider's configured paths.
        videoUri = FileProvider.getUriForFile(this, "white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.fileprovider", new File(videoPath));

        context = this;
        videoView.setVideoPath(videoPath);

        // Display video thumbnail
        thumbnailDrawable = new BitmapDrawable(ThumbnailUtils.createVideoThumbnail(videoPath, MediaStore.Images.Thumbnails.MINI_KIND));
        // The thumbnail covers the player until togglePlayback clears it and comes back on
        // completion.
        videoView.setBackgroundDrawable(thumbnailDrawable);

        videoView.setOnPreparedListener(new ShareVideoPreparedListener(ShareVideoActivity.this));
        // Returning true marks the error as handled, so VideoView shows no dialog of its own and
        // the completion listener is not called.
        videoView.setOnErrorListener((mp, what, extra) -> {
            Toast.makeText(context, "Video Player Supporting issue.", Toast.LENGTH_SHORT).show();
            try {
                progressHandler.removeCallbacks(progressUpdater);
            } catch (Exception e) {
            }
            return true;
        });

        // Puts the screen back in its start state: thumbnail, play icon, progress 0 and "00:00",
        // with the updater stopped.
        videoView.setOnCompletionListener(mp -> {
                    // Display video thumbnail
                    videoView.setBackground(thumbnailDrawable);
                    playButton.setVisibility(View.VISIBLE);
                    playButton.setImageResource(R.drawable.ic_play);
                    seekBar.setProgress(0);
                    currentTimeText.setText("00:00");
                    progressHandler.removeCallbacks(progressUpdater);
                }
        );
    }

    /**
     * Whole minutes, then the seconds left over: 125000 ms gives 2 and 125 - 120 = 5, so "02:05".
     * Minutes are not capped, so 3700000 ms gives "61:40".
     */
    public static String formatTime(long millis) throws ParseException {
        return String.format("%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(millis),
                TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis))
        );
    }

    @Override
    public void onBackPressed() {
        // Pausing and suspending before leaving keeps the player from running on behind
        // HomeActivity.
        if (videoView != null && videoView.isPlaying()) {
            videoView.pause();
            videoView.suspend();
        }
        try {
            progressHandler.removeCallbacks(progressUpdater);
        } catch (Exception e) {

        }
        Intent myIntent = new Intent(this,
                HomeActivity.class);
        // With CLEAR_TOP, an existing HomeActivity in the task is brought forward and the
        // activities above it are removed.
        myIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(myIntent);
        finish();
    }

    /**
     * Flips between playing and paused, keeping the play icon and the progress updater in step
     * with the player.
     */
    public final void togglePlayback() {

        if (videoView == null) {
            return;
        }
        if (videoView.isPlaying()) {
            videoView.pause();
            playButton.setVisibility(View.VISIBLE);
            playButton.setImageResource(R.drawable.ic_play);
            progressHandler.removeCallbacks(progressUpdater);
        } else {
            videoView.start();
            // Drops the thumbnail background, which would otherwise keep covering the video
            // frames.
            videoView.setBackground(null);
            playButton.setVisibility(View.GONE);
            // The first update comes after 100 ms; from then on the runnable reposts itself only
            // while the video plays.
            progressHandler.postDelayed(progressUpdater, 100);
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only drags by the user seek, so the updater's own setProgress calls don't turn into
        // seekTo calls. Progress is in milliseconds, matching seekTo and formatTime.
        if (fromUser) {
            videoView.seekTo(progress);
            try {
                currentTimeText.setText("" + formatTime(progress));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_play:
            case R.id.rl_video:
                togglePlayback();
                break;
            case R.id.img_done:
                onBackPressed();
                break;

            case R.id.tv_ok:
                // shareDialog exists only after shareVideoToPackage has shown it, since only that
                // dialog's button has id tv_ok.
                shareDialog.dismiss();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Clears the keep-screen-on window flag before the activity is torn down.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Stops and releases the player whenever the activity leaves the foreground.
        videoView.stopPlayback();
        super.onPause();
    }


    public int counter = 0;

    /**
     * Created during construction on the main thread, so its runnables run there, where the views
     * can be updated.
     */
    public Handler progressHandler = new Handler();

    public int iconIndex = 0;
    /**
     * The five share icons, cycled in this order by the button loop in onCreate.
     */
    public int[] shareIconIds = {R.drawable.whatsapp, R.drawable.fb, R.drawable.insta, R.drawable.twitter,
            R.drawable.more};

    /**
     * Copies the player position into the seek bar and time label, then posts itself again after
     * 100 ms. Once the video is paused or finished it stops reposting itself.
     */
    public Runnable progressUpdater = new Runnable() {

        @Override
        public void run() {
            if (videoView != null && videoView.isPlaying()) {
                int currentPosition = videoView.getCurrentPosition();
                seekBar.setProgress(currentPosition);
                try {
                    currentTimeText.setText("" + formatTime(currentPosition));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                progressHandler.postDelayed(progressUpdater, 100);
            }
        }
    };

    /**
     * Opens a general chooser that offers every app able to receive a video stream.
     */
    public static void shareVideo(ShareVideoActivity shareVideoActivity) {
        Intent share = new Intent();
        share.setAction(Intent.ACTION_SEND);
        share.setType("video/*");
        share.putExtra(Intent.EXTRA_TEXT, "Hello");
        share.putExtra(Intent.EXTRA_STREAM, shareVideoActivity.videoUri);
        // Lets the chosen app open the FileProvider URI in EXTRA_STREAM.
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        shareVideoActivity.startActivity(Intent.createChooser(share, "Share"));
    }

    /**
     * Shares straight to one app when it is installed, or otherwise shows an "app is not
     * installed" dialog built on the given activity.
     */
    public static void shareVideoToPackage(ShareVideoActivity shareVideoActivity, String packageName, String appName) {
        boolean installed = false;

        PackageManager manager = shareVideoActivity.getPackageManager();
        try {
            // Throws NameNotFoundException when the package can't be found, which counts as not
            // installed.
            manager.getPackageInfo(
                    packageName, PackageManager.GET_ACTIVITIES);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        if (installed) {

            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            // setPackage narrows the chooser to targets inside that one app.
            shareIntent.setPackage(packageName);
            shareIntent.setType("video/*");
            shareIntent.putExtra(Intent.EXTRA_TEXT, "Social media");
            shareIntent.putExtra(Intent.EXTRA_STREAM, shareVideoActivity.videoUri);
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareVideoActivity.startActivity(Intent.createChooser(shareIntent, "Share"));

        } else {
            String message = appName + " is not installed in your Phone";
            // The dialog is stored on the activity so its OK button, handled by the activity's
            // onClick, can dismiss it.
            shareVideoActivity.shareDialog = new Dialog(shareVideoActivity, R.style.CustomDialog);
            shareVideoActivity.shareDialog.setCancelable(true);

            shareVideoActivity.shareDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            shareVideoActivity.shareDialog.getWindow().setGravity(Gravity.CENTER);
            shareVideoActivity.shareDialog.setContentView(R.layout.dialog_ok);

            shareVideoActivity.dialogText = shareVideoActivity.shareDialog.findViewById(R.id.tv_text);
            shareVideoActivity.dialogOkButton = shareVideoActivity.shareDialog.findViewById(R.id.tv_ok);

            shareVideoActivity.dialogText.setText(message);
            shareVideoActivity.dialogOkButton.setOnClickListener(shareVideoActivity);
            shareVideoActivity.shareDialog.show();
            // Makes the window background transparent, so only the dialog_ok layout is drawn.
            shareVideoActivity.shareDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
    }
}
