package white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.model;

/**
 * One sticker of a GsonSticker list; link is the absolute URL of its PNG image.
 */
public class DataSticker {
    public String link;

    public String getLink() {
        return link;
    }
}
