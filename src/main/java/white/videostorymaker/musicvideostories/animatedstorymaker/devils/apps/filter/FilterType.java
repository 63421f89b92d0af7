package white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.filter;

/**
 * The photo filters of the preview's filter list (built by VideoActivity, not applied further).
 */
public enum FilterType {
    NONE, GRAY, KUWAHARA, SNOW, LUT1, LUT2, LUT3, LUT4, LUT5, CAMEO
}
