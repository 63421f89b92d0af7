package white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.model;

import android.net.Uri;

/**
 * One audio row read from MediaStore by MusicActivity. The duration stays text, as the cursor
 * gives it, in milliseconds: "125000" is 2:05.
 */
public class ModelAudio {
    public String audioTitle;
    public String audioArtist;
    public String audioDuration;
    /**
     * Uri.parse of the file path in the _data column, for example "/sdcard/Music/song.wav".
     */
    public Uri audioUri;

    public String getAudioTitle() {
        return audioTitle;
    }

    public void setAudioTitle(String audioTitle) {
        this.audioTitle = audioTitle;
    }

    public String getAudioArtist() {
        return audioArtist;
    }

    public void setAudioArtist(String audioArtist) {
        this.audioArtist = audioArtist;
    }

    public void setAudioDuration(String audioDuration) {
        this.audioDuration = audioDuration;
    }

    public Uri getAudioUri() {
        return audioUri;
    }

    public void setAudioUri(Uri audioUri) {
        this.audioUri = audioUri;
    }
}
