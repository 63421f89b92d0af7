/*
 * Click handler in ExitDialogActivity that asks, in a themed AlertDialog, whether to open the
 * first app of appList in the Play Store. On Yes it tries a market link and falls back to the web
 * store page; on No it closes the dialog.
 */
package activity.listeners;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.data.AppInfo;

import java.util.ArrayList;

import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.R;
import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.activity.ExitDialogActivity;

public class ExitAppButtonListener implements View.OnClickListener {

    public final ExitDialogActivity activity;
    /**
     * Raw list whose entries are cast to AppInfo; only index 0 is read, so it needs at least one
     * entry or get(0) throws IndexOutOfBoundsException.
     */
    public final ArrayList appList;

    public ExitAppButtonListener(ExitDialogActivity activity, ArrayList appList) {
        this.activity = activity;
        this.appList = appList;
    }

    public void onClick(View view) {
        new AlertDialog.Builder(activity, R.style.CustomDialogTheme)
                .setTitle(((AppInfo) appList.get(0)).appName)
                .setMessage("Do you want to open " + ((AppInfo) appList.get(0)).appName + " in Google Play Store?")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            // The market scheme needs an installed app to handle it; when no
                            // activity accepts it, startActivity throws ActivityNotFoundException
                            // and the catch opens the same packageName as a browser page.
                            Intent marketIntent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + ((AppInfo) appList.get(0)).packageName));
                            activity.startActivity(marketIntent);
                        } catch (ActivityNotFoundException e) {
                            activity.startActivity(new Intent("android.intent.action.VIEW",
                                    Uri.parse("http://play.google.com/store/apps/details?id=" + ((AppInfo) appList.get(0)).packageName)));

                            // Reached only on the fallback path, after the browser intent has been
                            // started.
                            dialog.dismiss();
                        }
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();
    }
}
