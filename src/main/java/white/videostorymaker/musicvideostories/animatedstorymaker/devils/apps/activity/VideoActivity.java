package white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import c.b.k.h_2;
import c.b.k.j_2;

import com.hw.photomovie.render.GLTextureView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.AdsLogger;
import e.f.a.g_2;
import e.f.a.m.c_2;

import activity.listeners.VideoAdResultListener;
import activity.listeners.VideoAdListener;
import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.controller.VideoController;
import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.controller.ControllerCallback;
import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.controller.ExportTask;
import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.controller.PlaybackListener;
import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.controller.SourceLoadListener;
import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.filter.FilterItem;
import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.filter.FilterType;
import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.filter.TransferItem;
import app.network.AppResources;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.R;
import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.widget.MovieTransferView;

public class VideoActivity extends h_2 implements ControllerCallback, View.OnClickListener {

    public Context context = this;

    public FrameLayout adContainer;
    public AdView bannerAd;
    public InterstitialAd interstitialAd;
    public ProgressDialog progressDialog;
    static {
        j_2.l(true);
    }
    public VideoController videoController = new VideoController();

    public TextView headerText;
    public ImageView backButton;
    public ImageView doneButton;
    public ImageView musicButton;
    public ImageView effectButton;
    public GLTextureView glTextureView;
    public ImageView playButton;
    public ViewStub transferStub;
    public MovieTransferView transferView;
    public List<TransferItem> transferItems;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 1000 is the request code passed when MusicActivity is started from the music button.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            String trimSong = data.getStringExtra("trimSong");
            Log.d("audio",""+trimSong);
            // A null or empty result is ignored and any earlier music stays attached.
            if (trimSong == null || trimSong.length() == 0) {
                return;
            }

            Uri contentUri = Uri.parse(trimSong);
            videoController.musicPath = trimSong;
            videoController.musicUri = contentUri;
            // callback is this activity until onDestroy clears it.
            videoController.player.l((VideoActivity) videoController.callback, contentUri);

            // Same resume sequence as in onPreviewTouch, so the play button is hidden afterwards.
            videoController.player.n();

            glTextureView.c();
            playButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate and setContentView, so it is set before any layout is
        // inflated.
        e.f.a.q.a.b_2.a.a_4 = getResources();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);

        progressDialog = new ProgressDialog(VideoActivity.this);
        progressDialog.setMessage("Show Ads...");

        MobileAds.initialize(this, new VideoAdResultListener(this));
        MobileAds.initialize(this,getResources().getString(R.string.admob_appid));
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.admob_interstitial));

        interstitialAd.setAdListener(new VideoAdListener(this));
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        interstitialAd.loadAd(adRequest);

        adContainer = (FrameLayout) findViewById(R.id.ad_view_container);
        bannerAd = new AdView(this);
        bannerAd.setAdUnitId(getString(R.string.admob_banner));
        adContainer.addView(bannerAd);
        AdRequest.Builder bannerBuilder = new AdRequest.Builder();
        // test device registered for the banner request
        bannerBuilder.params.testDevices.add("YOUR_TEST_DEVICE_ID");
        AdRequest adRequest1 = bannerBuilder.build();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        float widthPixels = displayMetrics.widthPixels;
        float density = displayMetrics.density;
        // Converts the screen width to dp for the adaptive banner size, e.g. 1080 px / 2.75
        // density = 392.
        int adWidth = (int) (widthPixels / density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        bannerAd.setAdSize(adSize);
        bannerAd.loadAd(adRequest1);

        headerText = findViewById(R.id.tv_header);
        headerText.setVisibility(View.VISIBLE);
        headerText.setText("Video Preview");
        backButton = findViewById(R.id.img_back);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(this);
        doneButton = findViewById(R.id.img_done);
        doneButton.setVisibility(View.VISIBLE);
        doneButton.setOnClickListener(this);
        musicButton = findViewById(R.id.img_music);
        effectButton = findViewById(R.id.img_video_effect);
        playButton = findViewById(R.id.iv_play);
        glTextureView = (GLTextureView) findViewById(R.id.gl_texture);

        VideoController controller = this.videoController;
        controller.callback = this;
        // the filter list is built but not used further
        LinkedList<FilterItem> filterItems = new LinkedList<>();
        filterItems.add(new FilterItem(R.drawable.filter_default, "None", FilterType.NONE));
        filterItems.add(new FilterItem(R.drawable.gray, "BlackWhite", FilterType.GRAY));
        filterItems.add(new FilterItem(R.drawable.kuwahara, "Watercolour", FilterType.KUWAHARA));
        filterItems.add(new FilterItem(R.drawable.snow, "Snow", FilterType.SNOW));
        filterItems.add(new FilterItem(R.drawable.l1, "Lut_1", FilterType.LUT1));
        filterItems.add(new FilterItem(R.drawable.cameo, "Cameo", FilterType.CAMEO));
        filterItems.add(new FilterItem(R.drawable.l2, "Lut_2", FilterType.LUT2));
        filterItems.add(new FilterItem(R.drawable.l3, "Lut_3", FilterType.LUT3));
        filterItems.add(new FilterItem(R.drawable.l4, "Lut_4", FilterType.LUT4));
        filterItems.add(new FilterItem(R.drawable.l5, "Lut_5", FilterType.LUT5));
        LinkedList<TransferItem> transferList = new LinkedList<>();
        transferList.add(new TransferItem(R.drawable.ic_movie_transfer, "LeftRight", e.f.a.b_2.HORIZONTAL_TRANS));
        transferList.add(new TransferItem(R.drawable.ic_movie_transfer, "UpDown", e.f.a.b_2.VERTICAL_TRANS));
        transferList.add(new TransferItem(R.drawable.ic_movie_transfer, "Window", e.f.a.b_2.WINDOW));
        transferList.add(new TransferItem(R.drawable.ic_movie_transfer, "Gradient", e.f.a.b_2.GRADIENT));
        transferList.add(new TransferItem(R.drawable.ic_movie_transfer, "Tranlation", e.f.a.b_2.SCALE_TRANS));
        transferList.add(new TransferItem(R.drawable.ic_movie_transfer, "Thaw", e.f.a.b_2.THAW));
        transferList.add(new TransferItem(R.drawable.ic_movie_transfer, "Scale", e.f.a.b_2.SCALE));
        // callback was set to this activity at 154, so this cast returns the activity itself.
        VideoActivity activity = (VideoActivity) controller.callback;
        activity.transferItems = transferList;
        controller.movieRenderer = new e.f.a.n.c_2(activity.glTextureView);
        Context applicationContext = activity.getApplicationContext();
        g_2 player = new g_2(applicationContext);
        controller.player = player;
        e.f.a.n.d_2 renderer = controller.movieRenderer;
        player.c = renderer;
        // attach the renderer to a movie the player may already hold
        if (renderer != null) {
            e.f.a.a currentMovie = player.b;
            if (currentMovie != null) {
                currentMovie.f = renderer;
                renderer.f(currentMovie);
            }
        }
        controller.player.e_4 = controller;
        controller.player.h = true;
        controller.player.g = new PlaybackListener(controller);

        transferStub = (ViewStub) findViewById(R.id.movie_menu_transfer_stub);
        transferView = (MovieTransferView) transferStub.inflate();
        transferView.setVisibility(View.GONE);
        transferView.setItemList(transferItems);
        transferView.controller = videoController;

        Log.d("demo_images", "" + AppResources.videoPaths.size());
        // With no paths, no movie is built and playback is not started here.
        if (AppResources.videoPaths.size() > 0) {
            VideoController sourceController = this.videoController;
            ArrayList<String> paths = AppResources.videoPaths;
            ArrayList<e.f.a.i.b_2> photoDataList = new ArrayList<>(paths.size());
            for (String path : paths) {
                // One entry per path, in the order of AppResources.videoPaths.
                photoDataList.add(new e.f.a.i.e_2((VideoActivity) sourceController.callback, path, 2));
            }
            e.f.a.i.d_2 photoSource = new e.f.a.i.d_2(photoDataList);
            g_2 currentPlayer = sourceController.player;
            if (currentPlayer == null) {
                e.f.a.a movie = sourceController.movie = AdsLogger.F(photoSource, sourceController.transition);
                sourceController.player.k(movie);
                sourceController.player.i();
            } else {
                // stop and rewind a player that is already running
                if (currentPlayer.a_4 >= 2) {
                    currentPlayer.h();
                    currentPlayer.d(0);
                }
                // This branch always starts with HORIZONTAL_TRANS, not with controller.transition.
                e.f.a.a movie = sourceController.movie = AdsLogger.F(photoSource, e.f.a.b_2.HORIZONTAL_TRANS);
                sourceController.player.k(movie);
                Uri musicUri = sourceController.musicUri;
                // The chosen track is attached again to the new movie only when one exists.
                if (musicUri != null) {
                    sourceController.player.l((VideoActivity) sourceController.callback, musicUri);
                }
                // Replaces the PlaybackListener set during player setup above.
                sourceController.player.g = new SourceLoadListener(sourceController);
                sourceController.player.i();
            }
        }
        musicButton.setOnClickListener(this);
        effectButton.setOnClickListener(this);
        playButton.setVisibility(View.GONE);
        glTextureView.setOnTouchListener(this::onPreviewTouch);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the back-reference so the controller no longer reaches this activity once it is
        // destroyed.
        videoController.callback = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Showing the play icon leaves playback stopped after resume until the user taps the
        // preview or the effect button.
        videoController.player.h();
        glTextureView.b();
        playButton.setImageResource(R.drawable.ic_play);
        playButton.setVisibility(View.VISIBLE);
    }

    public boolean onPreviewTouch(View v, MotionEvent event) {
        boolean isPlaying;
        // Player state 3 is treated as playing, and any other state as stopped.
        if (videoController.player.a_4 == 3) {
            isPlaying = true;
        } else {
            isPlaying = false;
        }

        if (isPlaying) {
            videoController.player.h();
            glTextureView.b();
            playButton.setImageResource(R.drawable.ic_play);
            playButton.setVisibility(View.VISIBLE);
        } else {
            videoController.player.n();
            glTextureView.c();
            playButton.setVisibility(View.GONE);
        }

        // Returning false leaves the touch event unconsumed.
        return false;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.img_back:
                finish();
                break;

            case R.id.img_done: {
                // With no paths no movie was built, so there is nothing to save.
                if (videoController.movie == null) {
                    break;
                }
                transferView.hide();
                VideoController controller = this.videoController;
                // Playback is stopped before export so the preview does not run during saving.
                controller.player.h();

                VideoActivity activity = (VideoActivity) controller.callback;
                ImageView spinner = new ImageView(activity);
                spinner.setBackgroundResource(R.drawable.spin_animation);
                ((AnimationDrawable) spinner.getBackground()).start();
                e.h.a.e_2 progressHud = new e.h.a.e_2(activity);
                progressHud.c = activity.getResources().getColor(R.color.transparent);
                progressHud.a.a(spinner);
                progressHud.d("Saving Video...");
                progressHud.b(false);
                progressHud.c(0.5F);
                progressHud.f();
                long startTime = System.currentTimeMillis();
                c_2 recorder = new c_2(activity);
                File outputDir = AppResources.storyDir;
                if (!outputDir.exists()) {
                    outputDir.mkdirs();
                }
                // If the directory still does not exist after mkdirs, the video goes to the app
                // cache directory instead.
                if (!outputDir.exists()) {
                    outputDir = activity.getCacheDir();
                }
                // The pattern gives 14 digits, so the name is vid_ plus 14 digits plus .mp4. Saves
                // within the same second produce the same file name.
                controller.fileTime = new SimpleDateFormat("yyyyMMddHHmmss").format(Long.valueOf(System.currentTimeMillis()));
                String fileName = String.format("vid_%s.mp4", controller.fileTime);
                File file = new File(outputDir, fileName);
                TextureView textureView = ((VideoActivity) controller.callback).glTextureView;
                int width = textureView.getWidth();
                // higher bit rate for large previews
                int bitRate = textureView.getHeight() * width > 1500000 ? 8000000 : 4000000;
                int outputWidth = textureView.getWidth();
                int outputHeight = textureView.getHeight();
                String absolutePath = file.getAbsolutePath();
                recorder.h = outputWidth;
                recorder.i = outputHeight;
                recorder.j = bitRate;
                recorder.k = 30;
                recorder.l = 1;
                recorder.s = absolutePath;
                recorder.c = true;
                // The export gets its own movie, built from the preview movie's data with the
                // current transition, and its own renderer that wraps the preview renderer.
                e.f.a.a exportMovie = AdsLogger.F(controller.movie.a, controller.transition);
                e.f.a.n.b_2 exportRenderer = new e.f.a.n.b_2(controller.movieRenderer);
                exportRenderer.f(exportMovie);
                String musicPath;
                // Music is mixed in only when a track was picked; musicPath alone is not enough.
                if (controller.musicUri != null) {
                    musicPath = controller.musicPath;
                } else {
                    musicPath = null;
                }
                if (!TextUtils.isEmpty(musicPath)) {
                    // Below API 18 the user sees a toast and the video is saved without audio.
                    if (Build.VERSION.SDK_INT < 18) {
                        Toast.makeText(activity.getApplicationContext(), "Mix audio needs api18!", Toast.LENGTH_LONG).show();
                    } else {
                        recorder.e_4 = musicPath;
                    }
                }
                recorder.b = exportRenderer;
                ExportTask exportTask = new ExportTask(controller, startTime, file, progressHud, recorder);
                // Both flags are assigned a few lines above (recorder.c at 323, recorder.b at
                // 340), so these guards pass as the steps stand; moving those assignments below
                // them makes the export throw.
                if (!recorder.c) {
                    throw new RuntimeException("please configOutput first.");
                }
                if (recorder.b == null) {
                    throw new RuntimeException("please setDataSource first.");
                }
                Looper looper = recorder.d.getLooper();
                // The handler posts to the looper taken from the recorder, not to the main looper.
                Handler handler = new Handler(looper);
                // Only the first segment gets the export callback. An empty segment list throws
                // IndexOutOfBoundsException here.
                e.f.a.o.j_2 segment = recorder.b.a_4.b.get(0);
                segment.h = new e.f.a.m.b_2(recorder, segment, handler, exportTask);
                segment.o();
                break;
            }

            case R.id.img_music:
                // The request code must stay 1000 to match the check in onActivityResult.
                Intent intent = new Intent(getApplicationContext() , MusicActivity.class);
                startActivityForResult(intent, 1000);

                break;

            case R.id.img_video_effect:
                // Inflates the panel again only if it was never created; a ViewStub can be
                // inflated just once.
                if (transferView == null) {
                    transferStub = (ViewStub) findViewById(R.id.movie_menu_transfer_stub);
                    transferView = (MovieTransferView) transferStub.inflate();

                    transferView.setVisibility(View.GONE);
                    transferView.setItemList(transferItems);
                    transferView.controller = videoController;
                }

                // A visible play button means playback is stopped, so opening the panel also
                // resumes playback.
                if (playButton.getVisibility() == View.VISIBLE) {
                    videoController.player.n();
                    glTextureView.c();
                    playButton.setVisibility(View.GONE);

                    if (transferView.getVisibility() == View.VISIBLE) {
                        transferView.hide();
                    } else {
                        transferView.show();
                    }
                } else {
                    // Playback keeps running here; only the icon is reset and the panel toggled.
                    playButton.setImageResource(R.drawable.ic_play);

                    if (transferView.getVisibility() == View.VISIBLE) {
                        transferView.hide();
                    } else {
                        transferView.show();
                    }
                }

                break;

        }
    }
}
