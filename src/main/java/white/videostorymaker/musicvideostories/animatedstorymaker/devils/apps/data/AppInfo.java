package white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.data;

import java.util.ArrayList;

/**
 * One app of the exit lists, as the exit servers send it: AppName, PkgName and AppIcon become
 * appName, packageName and iconUrl. ExitActivity and ExitDialogActivity fill it; their click
 * listeners read it.
 */
public class AppInfo {
    /** The last list a producer filled (ExitActivity's apps or ExitDialogActivity's adList). */
    public static ArrayList<AppInfo> appList = new ArrayList<>();

    public String appName;
    public String packageName;
    public String iconUrl;
}
