package white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.filter;

import com.hw.photomovie.PhotoMovieFactory;

/**
 * One entry of the transitions panel: its icon, its label and the movie transition it picks.
 */
public class TransferItem {
    public int imgRes;
    public String name;
    public PhotoMovieFactory.PhotoMovieType type;

    public TransferItem(int imgRes, String name, PhotoMovieFactory.PhotoMovieType type) {
        this.imgRes = imgRes;
        this.name = name;
        this.type = type;
    }
}
