/*
 * Runs the video preview screen: it builds a looping photo movie from the image paths in
 * AppResources.videoPaths, plays it on a GL texture view, and lets the user pick music, switch
 * transitions and export the result to an MP4. onCreate wires a VideoController to this activity
 * through its callback field, then creates the player and renderer and hands them the controller
 * as movie listener. Later steps reach the activity again through that field, so it must be set
 * before them and stays valid until onDestroy clears it. Music comes back through
 * onActivityResult, and export runs from the done button by handing a separate recorder and
 * renderer to library listeners.
 */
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.hw.photomovie.PhotoMovie;
import com.hw.photomovie.PhotoMovieFactory;
import com.hw.photomovie.PhotoMoviePlayer;
import com.hw.photomovie.model.PhotoData;
import com.hw.photomovie.model.PhotoSource;
import com.hw.photomovie.model.SimplePhotoData;
import com.hw.photomovie.record.GLMovieRecorder;
import com.hw.photomovie.record.StartRecordPrepareListener;
import com.hw.photomovie.render.GLSurfaceMovieRenderer;
import com.hw.photomovie.render.GLTextureMovieRender;
import com.hw.photomovie.render.GLTextureView;
import com.hw.photomovie.render.MovieRenderer;
import com.hw.photomovie.segment.MovieSegment;
import com.kaopiz.kprogresshud.KProgressHUD;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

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

public class VideoActivity extends AppCompatActivity implements ControllerCallback, View.OnClickListener {

    /**
     * Holds the activity itself as a Context.
     */
    public Context context = this;

    public FrameLayout adContainer;
    public AdView bannerAd;
    /**
     * Loaded once in onCreate; its events go to VideoAdListener.
     */
    public InterstitialAd interstitialAd;
    /**
     * Created in onCreate with its message already set; it is not shown from this class.
     */
    public ProgressDialog progressDialog;
    static {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }
    /**
     * Created with the activity; onCreate fills in its renderer, player and callback, and the
     * other handlers read and change its state.
     */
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
    /**
     * Set in onCreate and handed to the transfer menu when it is inflated.
     */
    public List<TransferItem> transferItems;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 1000 is the same request code the music button passes to startActivityForResult, so only
        // the music picker's successful result is handled here.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            String trimSong = data.getStringExtra("trimSong");
            Log.d("audio",""+trimSong);
            // A null or empty path leaves the current music, player state and preview untouched.
            if (trimSong == null || trimSong.length() == 0) {
                return;
            }

            Uri contentUri = Uri.parse(trimSong);
            // The raw string is kept as well as the parsed Uri because export reads musicPath as a
            // file path, and only when musicUri is also set.
            videoController.musicPath = trimSong;
            videoController.musicUri = contentUri;
            videoController.player.setMusic((VideoActivity) videoController.callback, contentUri);

            // Picking music restarts playback, so the GL view is resumed and the play overlay
            // hidden to match the playing state.
            videoController.player.start();

            glTextureView.onResume();
            playButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before anything else in this method, so every later step that reaches this shared
        // resource holder finds the activity's resources.
        com.hw.photomovie.util.AppResources.instance.resources = getResources();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);

        progressDialog = new ProgressDialog(VideoActivity.this);
        progressDialog.setMessage("Show Ads...");

        // Initialized twice, first with a result listener and then with the app id from resources;
        // the interstitial below is requested right away so it can be ready before it is needed.
        MobileAds.initialize(this, new VideoAdResultListener(this));
        MobileAds.initialize(this,getResources().getString(R.string.admob_appid));
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.admob_interstitial));

        interstitialAd.setAdListener(new VideoAdListener(this));
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        interstitialAd.loadAd(adRequest);

        adContainer = findViewById(R.id.ad_view_container);
        bannerAd = new AdView(this);
        bannerAd.setAdUnitId(getString(R.string.admob_banner));
        adContainer.addView(bannerAd);
        AdRequest.Builder bannerBuilder = new AdRequest.Builder();
        // test device registered for the banner request
        bannerBuilder.params.testDevices.add("YOUR_TEST_DEVICE_ID");
        AdRequest bannerRequest = bannerBuilder.build();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // The adaptive banner wants its width in dp, so the screen width in pixels is divided by
        // the density; for example 1080 px at density 3.0 gives a 360 dp banner.
        float widthPixels = displayMetrics.widthPixels;
        float density = displayMetrics.density;
        int adWidth = (int) (widthPixels / density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        bannerAd.setAdSize(adSize);
        bannerAd.loadAd(bannerRequest);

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
        glTextureView = findViewById(R.id.gl_texture);

        // The controller gets its callback before anything else is built, since the casts below
        // read the activity back from that field.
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
        transferList.add(new TransferItem(R.drawable.ic_movie_transfer, "LeftRight", PhotoMovieFactory.PhotoMovieType.HORIZONTAL_TRANS));
        transferList.add(new TransferItem(R.drawable.ic_movie_transfer, "UpDown", PhotoMovieFactory.PhotoMovieType.VERTICAL_TRANS));
        transferList.add(new TransferItem(R.drawable.ic_movie_transfer, "Window", PhotoMovieFactory.PhotoMovieType.WINDOW));
        transferList.add(new TransferItem(R.drawable.ic_movie_transfer, "Gradient", PhotoMovieFactory.PhotoMovieType.GRADIENT));
        transferList.add(new TransferItem(R.drawable.ic_movie_transfer, "Tranlation", PhotoMovieFactory.PhotoMovieType.SCALE_TRANS));
        transferList.add(new TransferItem(R.drawable.ic_movie_transfer, "Thaw", PhotoMovieFactory.PhotoMovieType.THAW));
        transferList.add(new TransferItem(R.drawable.ic_movie_transfer, "Scale", PhotoMovieFactory.PhotoMovieType.SCALE));
        // callback was set to this activity above, so this cast returns the activity itself.
        VideoActivity activity = (VideoActivity) controller.callback;
        activity.transferItems = transferList;
        // The preview renderer draws into the texture view; export later wraps this same renderer
        // instead of building one from scratch.
        controller.movieRenderer = new GLTextureMovieRender(activity.glTextureView);
        Context applicationContext = activity.getApplicationContext();
        PhotoMoviePlayer player = new PhotoMoviePlayer(applicationContext);
        controller.player = player;
        MovieRenderer renderer = controller.movieRenderer;
        player.movieRenderer = renderer;
        // attach the renderer to a movie the player may already hold
        if (renderer != null) {
            PhotoMovie currentMovie = player.photoMovie;
            if (currentMovie != null) {
                currentMovie.movieRenderer = renderer;
                renderer.setPhotoMovie(currentMovie);
            }
        }
        // The controller receives the player's movie events, playback loops, and PlaybackListener
        // gets the prepared event unless the load below replaces it.
        controller.player.movieListener = controller;
        controller.player.loop = true;
        controller.player.onPreparedListener = new PlaybackListener(controller);

        transferStub = findViewById(R.id.movie_menu_transfer_stub);
        // The stub is inflated here, so the null check in the effect-button handler only
        // re-inflates when this menu is missing.
        transferView = (MovieTransferView) transferStub.inflate();
        transferView.setVisibility(View.GONE);
        transferView.setItemList(transferItems);
        transferView.controller = videoController;

        Log.d("demo_images", "" + AppResources.videoPaths.size());
        // With no paths no movie is built, which leaves videoController.movie null; the done
        // button checks for exactly that.
        if (AppResources.videoPaths.size() > 0) {
            VideoController sourceController = this.videoController;
            ArrayList<String> paths = AppResources.videoPaths;
            ArrayList<PhotoData> photoDataList = new ArrayList<>(paths.size());
            for (String path : paths) {
                // Each path becomes one photo of the movie, in list order.
                photoDataList.add(new SimplePhotoData((VideoActivity) sourceController.callback, path, 2));
            }
            PhotoSource photoSource = new PhotoSource(photoDataList);
            PhotoMoviePlayer currentPlayer = sourceController.player;
            if (currentPlayer == null) {
                PhotoMovie movie = sourceController.movie = PhotoMovieFactory.generatePhotoMovie(photoSource, sourceController.transition);
                sourceController.player.setDataSource(movie);
                sourceController.player.prepare();
            } else {
                // stop and rewind a player that is already running
                if (currentPlayer.currentState >= 2) {
                    currentPlayer.pause();
                    currentPlayer.seekTo(0);
                }
                // This branch builds the preview with HORIZONTAL_TRANS whatever
                // controller.transition holds, while export rebuilds the movie with
                // controller.transition.
                PhotoMovie movie = sourceController.movie = PhotoMovieFactory.generatePhotoMovie(photoSource, PhotoMovieFactory.PhotoMovieType.HORIZONTAL_TRANS);
                sourceController.player.setDataSource(movie);
                Uri musicUri = sourceController.musicUri;
                // Music picked before this load is reattached to the new data source so it is not
                // lost.
                if (musicUri != null) {
                    sourceController.player.setMusic((VideoActivity) sourceController.callback, musicUri);
                }
                // This replaces the PlaybackListener set above, so this prepare reports to
                // SourceLoadListener.
                sourceController.player.onPreparedListener = new SourceLoadListener(sourceController);
                sourceController.player.prepare();
            }
        }
        musicButton.setOnClickListener(this);
        effectButton.setOnClickListener(this);
        playButton.setVisibility(View.GONE);
        // The play button starts hidden because the preview is expected to start by itself once
        // prepared.
        glTextureView.setOnTouchListener(this::onPreviewTouch);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this the controller no longer reaches the activity, so its casts of callback yield
        // null.
        videoController.callback = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The play overlay is shown with the play icon so the user can resume by touching the
        // preview.
        videoController.player.pause();
        glTextureView.onPause();
        playButton.setImageResource(R.drawable.ic_play);
        playButton.setVisibility(View.VISIBLE);
    }

    /**
     * Toggles playback on the preview: state 3 is the only player state this code treats as
     * playing, and any other state starts the player. The action is not checked, so each event
     * delivered here toggles once. Returning false leaves the event unconsumed.
     */
    public boolean onPreviewTouch(View v, MotionEvent event) {
        boolean isPlaying;
        if (videoController.player.currentState == 3) {
            isPlaying = true;
        } else {
            isPlaying = false;
        }

        if (isPlaying) {
            videoController.player.pause();
            glTextureView.onPause();
            playButton.setImageResource(R.drawable.ic_play);
            playButton.setVisibility(View.VISIBLE);
        } else {
            videoController.player.start();
            glTextureView.onResume();
            playButton.setVisibility(View.GONE);
        }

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
                // Playback is paused and the transfer menu closed so the preview does not change
                // while the export is set up.
                transferView.hide();
                VideoController controller = this.videoController;
                controller.player.pause();

                VideoActivity activity = (VideoActivity) controller.callback;
                ImageView spinner = new ImageView(activity);
                // The animated drawable is started by hand, since a background AnimationDrawable
                // does not run on its own; it spins inside the HUD.
                spinner.setBackgroundResource(R.drawable.spin_animation);
                ((AnimationDrawable) spinner.getBackground()).start();
                KProgressHUD progressHud = new KProgressHUD(activity);
                progressHud.windowColor = activity.getResources().getColor(R.color.transparent);
                progressHud.progressDialog.setView(spinner);
                progressHud.setLabel("Saving Video...");
                // The HUD cannot be dismissed by the user; it goes to ExportTask along with the
                // output file and start time.
                progressHud.setCancellable(false);
                progressHud.setDimAmount(0.5F);
                progressHud.show();
                long startTime = System.currentTimeMillis();
                GLMovieRecorder recorder = new GLMovieRecorder(activity);
                File outputDir = AppResources.storyDir;
                // If the story directory cannot be created, the file goes to the app cache
                // directory instead, so the recorder always gets a directory path.
                if (!outputDir.exists()) {
                    outputDir.mkdirs();
                }
                if (!outputDir.exists()) {
                    outputDir = activity.getCacheDir();
                }
                controller.fileTime = new SimpleDateFormat("yyyyMMddHHmmss").format(System.currentTimeMillis());
                // The 14-digit timestamp names the file, for example vid_ followed by those digits
                // and .mp4; saves within the same second get the same name.
                String fileName = String.format("vid_%s.mp4", controller.fileTime);
                File file = new File(outputDir, fileName);
                TextureView textureView = ((VideoActivity) controller.callback).glTextureView;
                int width = textureView.getWidth();
                // higher bit rate for large previews
                int bitRate = textureView.getHeight() * width > 1500000 ? 8000000 : 4000000;
                int outputWidth = textureView.getWidth();
                int outputHeight = textureView.getHeight();
                String absolutePath = file.getAbsolutePath();
                // The output is as large as the on-screen preview, at 30 frames per second with a
                // key frame every second.
                recorder.width = outputWidth;
                recorder.height = outputHeight;
                recorder.bitRate = bitRate;
                recorder.frameRate = 30;
                recorder.iFrameInterval = 1;
                recorder.outputPath = absolutePath;
                recorder.inited = true;
                // Export uses a new movie built from the preview's photo source with the
                // controller's current transition, so recording does not reuse the playing preview
                // movie.
                PhotoMovie exportMovie = PhotoMovieFactory.generatePhotoMovie(controller.movie.photoSource, controller.transition);
                GLSurfaceMovieRenderer exportRenderer = new GLSurfaceMovieRenderer(controller.movieRenderer);
                exportRenderer.setPhotoMovie(exportMovie);
                String musicPath;
                if (controller.musicUri != null) {
                    musicPath = controller.musicPath;
                } else {
                    musicPath = null;
                }
                // TextUtils.isEmpty covers both the null set above and an empty path, so the
                // recorder gets audio only when a picked file exists.
                if (!TextUtils.isEmpty(musicPath)) {
                    // Below API 18 the user is told audio mixing is unavailable and audioPath
                    // stays unset.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
                        Toast.makeText(activity.getApplicationContext(), "Mix audio needs api18!", Toast.LENGTH_LONG).show();
                    } else {
                        recorder.audioPath = musicPath;
                    }
                }
                recorder.glSurfaceMovieRenderer = exportRenderer;
                ExportTask exportTask = new ExportTask(controller, startTime, file, progressHud, recorder);
                // Both flags are assigned a few lines above (recorder.inited and
                // recorder.glSurfaceMovieRenderer), so these guards pass as the steps stand;
                // moving those assignments below them makes the export throw.
                if (!recorder.inited) {
                    throw new RuntimeException("please configOutput first.");
                }
                if (recorder.glSurfaceMovieRenderer == null) {
                    throw new RuntimeException("please setDataSource first.");
                }
                // Work for the recording goes to a Handler on the recorder's own thread rather
                // than the UI thread.
                Looper looper = recorder.recordThread.getLooper();
                Handler handler = new Handler(looper);
                // Recording is started from the first segment's prepare callback, so the segment
                // must be ready before any frame is encoded; the movie needs at least one segment
                // or get(0) throws.
                MovieSegment segment = recorder.glSurfaceMovieRenderer.photoMovie.movieSegments.get(0);
                segment.onSegmentPrepareListener = new StartRecordPrepareListener(recorder, segment, handler, exportTask);
                segment.prepare();
                break;
            }

            case R.id.img_music:
                // The result arrives in onActivityResult under the same request code 1000.
                Intent intent = new Intent(getApplicationContext() , MusicActivity.class);
                startActivityForResult(intent, 1000);

                break;

            case R.id.img_video_effect:
                if (transferView == null) {
                    transferStub = findViewById(R.id.movie_menu_transfer_stub);
                    transferView = (MovieTransferView) transferStub.inflate();

                    transferView.setVisibility(View.GONE);
                    transferView.setItemList(transferItems);
                    transferView.controller = videoController;
                }

                // When playback is paused (play overlay visible), opening or closing the menu also
                // resumes playback; while playing, the menu just toggles and the play icon is
                // reset without showing the overlay.
                if (playButton.getVisibility() == View.VISIBLE) {
                    videoController.player.start();
                    glTextureView.onResume();
                    playButton.setVisibility(View.GONE);

                    if (transferView.getVisibility() == View.VISIBLE) {
                        transferView.hide();
                    } else {
                        transferView.show();
                    }
                } else {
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
