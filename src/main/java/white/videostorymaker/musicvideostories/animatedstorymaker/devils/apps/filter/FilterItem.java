package white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.filter;

/**
 * One entry of the filter list: its icon, its label and the filter it stands for.
 */
public class FilterItem {
    public int imgRes;
    public String name;
    public FilterType type;

    public FilterItem(int imgRes, String name, FilterType type) {
        this.imgRes = imgRes;
        this.name = name;
        this.type = type;
    }
}
