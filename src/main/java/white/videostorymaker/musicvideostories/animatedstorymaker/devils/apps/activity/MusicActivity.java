/*
 * Lets the user browse audio on the device, play tracks and return a trimmed song to the caller.
 * onCreate sets up an interstitial and an adaptive banner, then calls initViews at once if
 * READ_EXTERNAL_STORAGE is granted, or requests it and calls initViews from
 * onRequestPermissionsResult on grant. initViews binds the player controls, creates the single
 * MediaPlayer and calls loadAudioFiles, which fills audioList from MediaStore and attaches the
 * adapter. playAudio, the prev/next buttons and the completion listener all move currentIndex
 * through audioList, and onActivityResult forwards a "trimSong" result for request 11 to this
 * activity's caller.
 */
package white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.io.IOException;
import java.util.ArrayList;

import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.R;
import app.adapter.AudioListAdapter;
import activity.listeners.MusicAdListener;
import activity.listeners.MusicAdResultListener;
import activity.listeners.PlaybackProgressRunnable;
import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.model.ModelAudio;

public class MusicActivity extends AppCompatActivity implements View.OnClickListener {

    public FrameLayout adViewContainer;
    public AdView bannerAdView;
    public InterstitialAd interstitialAd;
    public ProgressDialog loadingDialog;

    public Dialog alertDialog;

    public ArrayList<ModelAudio> audioList = new ArrayList<>();
    public AudioListAdapter audioAdapter;
    public RecyclerView recyclerView;
    public TextView headerText;
    public ImageView backButton;
    public ImageView doneButton;
    public ImageView refreshButton;

    public TextView currentTimeText;
    public TextView totalTimeText;
    public TextView audioNameText;
    public ImageView pauseButton;
    public ImageView prevButton;
    public ImageView nextButton;

    public TextView alertText;
    public TextView okButton;

    public MediaPlayer mediaPlayer;
    public SeekBar seekBar;
    /**
     * Position and length of the current track in milliseconds, as read from mediaPlayer.
     */
    public double currentPosition;
    public double duration;
    /**
     * Index into audioList of the track last played or attempted; buttons and the completion
     * listener step it with wraparound.
     */
    public int currentIndex = 0;
    public Context context = this;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_music);

        loadingDialog = new ProgressDialog(this);
        loadingDialog.setMessage("Show Ads...");

        // Mobile Ads is initialized twice: first with a completion listener, then with the app id.
        MobileAds.initialize(this,  new MusicAdResultListener( this ));
        MobileAds.initialize(this, getResources().getString(R.string.admob_appid));

        interstitialAd = new InterstitialAd( this );
        interstitialAd.setAdUnitId(getResources().getString(R.string.admob_interstitial));
        interstitialAd.setAdListener(new MusicAdListener(this));
        // One interstitial is requested here; onActivityResult shows it only if it has loaded.
        interstitialAd.loadAd(new AdRequest.Builder().build());

        adViewContainer = findViewById(R.id.ad_view_container);

        bannerAdView = new AdView( this );
        bannerAdView.setAdUnitId( this.getString( R.string.admob_banner ));
        // Add the AdView to the view hierarchy.
        adViewContainer.addView(bannerAdView);

        AdRequest.Builder builder = new AdRequest.Builder();
        builder.params.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
        AdRequest adRequest = builder.build();

        // Get the ad size with screen width.
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        // The adaptive banner needs the screen width in dp, so pixels are divided by density: 1080
        // px at density 2.75 gives 392.7, cast to 392.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (metrics.widthPixels / metrics.density));
        bannerAdView.setAdSize(adSize);
        bannerAdView.loadAd(adRequest);

        // askPermission ends up true only when the permission is already granted, so initViews
        // runs right away; otherwise the request uses code 0 and initViews waits for
        // onRequestPermissionsResult.
        boolean askPermission = false;
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions( this, new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE}, 0);
        }
        else{
            askPermission = true;
        }
        if (askPermission) {
            initViews();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request 11 expects a "trimSong" extra; a non-empty value is passed back unchanged to
        // whoever started this activity, the interstitial is shown if ready, and this screen
        // finishes. An empty value keeps the user here.
        if (requestCode == 11) {
            if (resultCode == RESULT_OK) {

                String trimSong = data.getStringExtra("trimSong");
                if( trimSong.equals("") == false ){

                    Intent intent = new Intent();
                    intent.putExtra("trimSong", trimSong);
                    setResult(RESULT_OK, intent);

                    if( interstitialAd.isLoaded() ){
                        interstitialAd.show();
                    }
                    this.finish();
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;

            case R.id.img_done:
                // The confirmation dialog opens only when there is a current track with a URI. Its
                // OK button is routed back to this same onClick, where the tv_ok case dismisses
                // it.
                if (!audioList.isEmpty() && audioList.get(currentIndex).getAudioUri() != null) {

                    int width = getResources().getDisplayMetrics().widthPixels;

                    alertDialog  = new Dialog(this, R.style.CustomDialog1);

                    alertDialog.setCancelable(true);
                    alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    alertDialog.getWindow().setGravity(Gravity.CENTER);
                    alertDialog.setContentView(R.layout.dialog_ok);

                    alertText = alertDialog.findViewById(R.id.tv_text);
                    okButton = alertDialog.findViewById(R.id.tv_ok);

                    alertText.setText(getString(R.string.text_music_alert));
                    okButton.setOnClickListener(this);

                    alertDialog.show();
                    // The transparent background is applied after show so only the dialog layout's
                    // own background is visible.
                    alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                }
                break;


            case R.id.img_refresh:
                // loadAudioFiles appends to audioList, so clearing first keeps a refresh from
                // listing every track twice.
                audioList.clear();
                loadAudioFiles();
                break;

            case R.id.prev:
                // Steps back with wraparound: with 5 tracks, index 3 goes to 2 and index 0 goes to
                // 5 and then 4, the last track.
                int previousIndex = currentIndex;
                if (previousIndex <= 0)
                    previousIndex = audioList.size();
                currentIndex = --previousIndex;
                playAudio(currentIndex);
                break;

            case R.id.next:

                // Steps forward with wraparound: with 5 tracks, index 2 goes to 3 and index 4 goes
                // back to 0.
                int nextIndex = currentIndex;
                if (nextIndex < audioList.size() - 1)
                    nextIndex++;
                else
                    nextIndex = 0;
                currentIndex = nextIndex;
                playAudio(currentIndex);
                break;

            case R.id.pause:
                // Toggles playback and swaps the icon so it shows the action the next tap will
                // perform.
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    pauseButton.setImageResource(R.drawable.ic_play);
                } else {
                    mediaPlayer.start();
                    pauseButton.setImageResource(R.drawable.ic_pause);
                }
                break;

            case R.id.tv_ok:
                alertDialog.dismiss();
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Acts only on request code 0 with READ_EXTERNAL_STORAGE as the first permission; on
        // denial a toast is shown and initViews is not run, so the list and player stay unbound.
        if (requestCode == 0) {
            if (grantResults.length > 0
                    && permissions[0].equals(android.Manifest.permission.READ_EXTERNAL_STORAGE)) {

                if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                    Toast.makeText(getApplicationContext(), "Please allow storage permission", Toast.LENGTH_LONG).show();
                }
                else {
                    initViews();
                }
            }
        }
    }

    public void initViews() {

        headerText = findViewById(R.id.tv_header);
        headerText.setVisibility(View.VISIBLE);
        headerText.setText("Add Music");

        backButton = findViewById(R.id.img_back);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(this);

        doneButton = findViewById(R.id.img_done);
        doneButton.setVisibility(View.VISIBLE);
        doneButton.setOnClickListener(this);

        refreshButton = findViewById(R.id.img_refresh);
        refreshButton.setVisibility(View.VISIBLE);
        refreshButton.setOnClickListener(this);

        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        currentTimeText = findViewById(R.id.current);
        totalTimeText = findViewById(R.id.total);
        audioNameText = findViewById(R.id.audio_name);
        prevButton = findViewById(R.id.prev);
        nextButton = findViewById(R.id.next);
        pauseButton = findViewById(R.id.pause);
        seekBar = findViewById(R.id.seekbar);

        // The one player reused for every track; playAudio resets it before each new source and
        // onDestroy releases it.
        mediaPlayer = new MediaPlayer();

        loadAudioFiles();

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeks only when the drag ends, not on every progress change. Progress is in
                // milliseconds because playAudio sets the bar's max to the track duration.
                currentPosition = seekBar.getProgress();
                mediaPlayer.seekTo((int) currentPosition);
            }
        });

        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {

                // Advances to the next track when one finishes and wraps to the first after the
                // last: with 3 tracks, index 2 becomes 3, then 0.
                currentIndex++;
                if (currentIndex < audioList.size()) {
                    playAudio(currentIndex);
                } else {
                    currentIndex = 0;
                    playAudio(currentIndex);
                }
            }
        });

        // Transport buttons get listeners only if tracks were found at this point; a later refresh
        // that finds tracks does not attach them.
        if(audioList.isEmpty() == false){
            prevButton.setOnClickListener(this);
            nextButton.setOnClickListener(this);
            pauseButton.setOnClickListener(this);
        }
    }

    public void loadAudioFiles() {

        // Queries every column of all external audio with no filter or sort, so tracks come in the
        // provider's default order. For each row it reads title, artist, duration and the "_data"
        // file path, and the path is parsed into the stored Uri.
        Cursor cursor = getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null,
                null, null, null);

        if (cursor != null && cursor.moveToFirst()) {
            do {
                String title = cursor.getString(cursor.getColumnIndex("title"));
                String artist = cursor.getString(cursor.getColumnIndex("artist"));
                String duration = cursor.getString(cursor.getColumnIndex("duration"));
                String path = cursor.getString(cursor.getColumnIndex("_data"));

                ModelAudio audio = new ModelAudio();
                audio.setAudioTitle(title);
                audio.setAudioArtist(artist);
                audio.setAudioUri(Uri.parse(path));
                audio.setAudioDuration(duration);
                audioList.add(audio);

            } while (cursor.moveToNext());
        }
        if (cursor != null) {
            cursor.close();
        }
        // A new adapter is created on every load, including refreshes, and bound to the recycler
        // view before its observers are notified.
        audioAdapter = new AudioListAdapter(MusicActivity.this, audioList);
        recyclerView.setAdapter(audioAdapter);
        audioAdapter.observable.notifyChanged();

        // The row listener is attached after adapter creation, so each refresh's new adapter gets
        // its own AudioSelectListener.
        audioAdapter.listener = new AudioSelectListener(this);
    }

    /**
     * The row listener AudioListAdapter casts to; it reads the activity from its activity field.
     */
    public static class AudioSelectListener implements AudioListAdapter.AudioItemListener {
        public final MusicActivity activity;

        public AudioSelectListener(MusicActivity activity) {
            this.activity = activity;
        }
    }

    /**
     * Plays the track at index: reset returns the player to idle, which setDataSource requires,
     * then prepare loads synchronously before start. On any exception the trace is printed and
     * currentIndex is left unchanged, but the time labels and seek bar below are still refreshed
     * from whatever state the player holds.
     */
    public void playAudio(int index) {

        try {
            mediaPlayer.reset();
            mediaPlayer.setDataSource(this, audioList.get(index).getAudioUri());
            mediaPlayer.prepare();
            mediaPlayer.start();

            pauseButton.setImageResource(R.drawable.ic_pause);
            audioNameText.setText(audioList.get(index).getAudioTitle());
            currentIndex = index;
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        currentPosition = mediaPlayer.getCurrentPosition();
        duration = mediaPlayer.getDuration();

        totalTimeText.setText(formatTime((long) duration));
        currentTimeText.setText(formatTime((long) currentPosition));
        // Setting max to the duration in milliseconds makes seek bar progress values directly
        // usable as seekTo positions.
        seekBar.setMax((int) duration);
        Handler handler = new Handler();
        // A new Handler is created on each call and a PlaybackProgressRunnable is posted to it to
        // run one second later.
        handler.postDelayed(new PlaybackProgressRunnable(this, handler), 1000);
    }

    /**
     * Splits milliseconds into h:m:s, omitting hours when zero. 3,725,000 ms gives 1 h, remainder
     * 125,000 gives 2 min, then 5,000 gives 5 s, so "01:02:05"; 185,000 ms gives "03:05".
     */
    public String formatTime(long duration) {

        int millis = (int) duration;
        int hours = millis / (1000 * 60 * 60);
        int minutes = (millis % (1000 * 60 * 60)) / (1000 * 60);
        int seconds = ((millis % (1000 * 60 * 60)) % (1000 * 60) / 1000);

        return (hours > 0) ? String.format("%02d:%02d:%02d", hours, minutes, seconds) : String.format("%02d:%02d", minutes, seconds);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // mediaPlayer is created only in initViews, so it is null when permission was never
        // granted and there is nothing to release.
        if(mediaPlayer != null)
            mediaPlayer.release();
    }
}
