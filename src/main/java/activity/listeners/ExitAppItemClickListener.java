/*
 * Item-click handler for ExitActivity's list. The tapped row's AppInfo, picked by position, names
 * a themed AlertDialog asking whether to open that app in the Play Store. Yes tries a market link
 * and then the web store page; No closes the dialog.
 */
package activity.listeners;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.data.AppInfo;

import java.util.ArrayList;

import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.R;
import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.activity.ExitActivity;

public class ExitAppItemClickListener implements AdapterView.OnItemClickListener {

    public final ExitActivity activity;
    /**
     * Raw list cast to AppInfo by index; position must fall within it or get throws
     * IndexOutOfBoundsException.
     */
    public final ArrayList appList;

    @Override
    public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
        new AlertDialog.Builder(activity, R.style.CustomDialogTheme)
                .setTitle(((AppInfo) appList.get(position)).appName)
                .setMessage("Do you want to open " + ((AppInfo) appList.get(position)).appName + " in Google Play Store?")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            Intent marketIntent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + ((AppInfo) appList.get(position)).packageName));
                            // Intents go through activity.context rather than the activity itself;
                            // when no app takes the market link, ActivityNotFoundException sends
                            // control to the catch, which opens the http store page for the same
                            // package.
                            activity.context.startActivity(marketIntent);
                        } catch (ActivityNotFoundException e) {
                            activity.context.startActivity(new Intent("android.intent.action.VIEW",
                                    Uri.parse("http://play.google.com/store/apps/details?id=" + ((AppInfo) appList.get(position)).packageName)));

                            // Reached only on the fallback path.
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

    public ExitAppItemClickListener(ExitActivity activity, ArrayList appList) {
        this.activity = activity;
        this.appList = appList;
    }
}
