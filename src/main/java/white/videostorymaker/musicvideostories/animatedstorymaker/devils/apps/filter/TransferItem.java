package white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.filter;

/**
 * One entry of the transitions panel: its icon, its label and the movie transition it picks.
 */
public class TransferItem {
    public int imgRes;
    public String name;
    public e.f.a.b_2 type;

    public TransferItem(int imgRes, String name, e.f.a.b_2 type) {
        this.imgRes = imgRes;
        this.name = name;
        this.type = type;
    }
}
