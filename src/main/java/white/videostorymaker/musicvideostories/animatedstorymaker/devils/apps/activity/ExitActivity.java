/*
 * Full-screen exit screen that lists other apps from a remote list and asks whether to leave.
 * onCreate reads the list endpoint from a native method on SplashActivity and wires Yes to
 * ExitDialogActivity and No to HomeActivity. When the device is online it runs LoadAppsTask. On a
 * worker thread the task calls fetchAppList, which posts this package name and parses the JSON
 * data array into apps; the task then shuffles apps into shuffledApps and messages messageHandler.
 * The handler runs on the main thread and binds AppListAdapter to the list view. With no network
 * an alert shows instead and nothing loads.
 */
package white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.StrictMode;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import activity.listeners.DialogDismissListener;
import activity.listeners.ExitAppItemClickListener;
import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.data.AppInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.R;

@SuppressLint({"NewApi"})
public class ExitActivity extends Activity {
    // Indices already drawn while shuffling, used to reject repeats.
    public ArrayList<Integer> randomOrder;
    public Context context;
    public String currentPackage;
    // Response text of the POST that fetchAppList parses.
    public String responseBody;
    public String exitLink;
    public ListView exitListView;
    // apps holds the parsed entries in server order; shuffledApps holds the same entries in random
    // order for display.
    public ArrayList<AppInfo> apps = new ArrayList<>();
    public ArrayList<AppInfo> shuffledApps = new ArrayList<>();
    public ImageView yesButton;
    public ImageView noButton;
    public ViewHolder viewHolder;
    // Built on the thread that creates the activity, the main thread, so handleMessage may touch
    // views. Only message 0 with a non-empty shuffled list binds the list, so the 99 sent on
    // failure is ignored.
    public Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            if (message.what == 0 && shuffledApps.size() > 0) {
                ExitActivity activity = ExitActivity.this;
                ArrayList<AppInfo> list = activity.shuffledApps;
                if (list.size() >= 0) {
                    activity.exitListView = activity.findViewById(R.id.listView_exit);
                    // The adapter is an inner class, so it is created through the activity
                    // instance.
                    AppListAdapter adapter = activity.new AppListAdapter(activity, R.layout.devils_exit_listview_listitem, list);
                    activity.exitListView.setAdapter(adapter);
                    activity.exitListView.setOnItemClickListener(new ExitAppItemClickListener(activity, list));
                }
            }
        }
    };

    // Runs on the task's worker thread. It posts this package name as the form field packagename
    // and appends an AppInfo to apps for each entry of the JSON data array, built from AppName,
    // PkgName and AppIcon.
    public static void fetchAppList(ExitActivity activity) {
        // No request is made when the link is empty.
        if (activity.exitLink.equals("")) return;
        DefaultHttpClient defaultHttpClient = new DefaultHttpClient();
        // Changes the policy of the calling thread, here the task's worker thread, to permit all
        // operations.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
        HttpPost httpPost = new HttpPost(activity.exitLink);
        try {
            List<NameValuePair> nameValuePairs = new ArrayList<>(3);
            nameValuePairs.add(new BasicNameValuePair("packagename", activity.context.getPackageName()));
            httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
            try {
                // If the request throws, responseBody keeps its earlier value and parsing goes on
                // with it.
                activity.responseBody = EntityUtils.toString(defaultHttpClient.execute(httpPost).getEntity());
            } catch (Exception exception) {
                exception.toString();
            }
            JSONArray appArray = new JSONObject(activity.responseBody).getJSONArray("data");
            for (int i = 0; i < appArray.length(); i++) {
                JSONObject appObject = appArray.getJSONObject(i);
                String appName = appObject.getString("AppName");
                String pkgName = appObject.getString("PkgName");
                String appIcon = appObject.getString("AppIcon");
                activity.currentPackage = activity.getApplicationContext().getPackageName();
                activity.currentPackage = activity.currentPackage.trim();
                // Entries naming this app's own package are skipped, so the app does not list
                // itself.
                if (!pkgName.equals(activity.currentPackage)) {
                    AppInfo appInfo = new AppInfo();
                    appInfo.appName = appName;
                    appInfo.packageName = pkgName;
                    appInfo.iconUrl = appIcon;
                    activity.apps.add(appInfo);
                    // The static AppInfo.appList is pointed at the same apps list each time an
                    // entry is added.
                    AppInfo.appList = activity.apps;
                }
            }
        } catch (JSONException jsonException) {
            jsonException.toString();
        } catch (IOException ioException) {
            ioException.toString();
        }
    }

    @Override
    public void onBackPressed() {
        // Back acts like Yes and opens ExitDialogActivity without finishing this screen.
        startActivity(new Intent(this, ExitDialogActivity.class));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        exitLink = SplashActivity.stringFromJNIExit();
        setContentView(R.layout.devils_exit_link_layout);
        context = this;
        yesButton = findViewById(R.id.yes);
        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(ExitActivity.this, ExitDialogActivity.class));
            }
        });
        noButton = findViewById(R.id.no);
        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No returns to HomeActivity and finishes this screen, so it leaves the back
                // stack.
                Intent intent = new Intent(ExitActivity.this, HomeActivity.class);
                startActivity(intent);
                finish();
            }
        });
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // The task runs only when an active network exists and reports itself connected or
        // connecting, available and connected; if any check fails, the alert shows.
        if (!(((activeNetworkInfo == null || !activeNetworkInfo.isConnectedOrConnecting()) || !connectivityManager.getActiveNetworkInfo().isAvailable()) || !connectivityManager.getActiveNetworkInfo().isConnected())) {

            new LoadAppsTask().execute();
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            AlertDialog alertDialog = builder.create();
            alertDialog.setTitle("Alert !");
            alertDialog.setMessage("Please Connect Internet !!!!");
            // Not cancelable, so only the OK button, handled by DialogDismissListener, closes it.
            alertDialog.setCancelable(false);
            alertDialog.setButton("OK", new DialogDismissListener(this, alertDialog));
            alertDialog.show();
        }
    }

    // Loads the list, shuffles it and hands it to messageHandler; onPreExecute and onPostExecute
    // only call the base methods.
    public class LoadAppsTask extends AsyncTask<Void, Integer, Void> {

        public LoadAppsTask() {
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Void doInBackground(Void... params) {
            try {
                fetchAppList(ExitActivity.this);

                // With no apps the shuffle is skipped and shuffledApps stays as it was, so the
                // handler's size check binds nothing.
                if (apps.size() > 0) {
                    Random random = new Random();
                    shuffledApps = new ArrayList<>(apps.size());

                    randomOrder = new ArrayList<>(apps.size());

                    int counter = 0;

                    // pick every app once, in random order
                    while (counter < apps.size()) {

                        // A drawn index already in randomOrder is discarded and drawn again, so
                        // each index is taken once. With 3 apps, the draws 2, 2, 0, 1 give the
                        // order apps[2], apps[0], apps[1].
                        int selectedApp = random.nextInt(apps.size());


                        if (randomOrder.contains(selectedApp)) {
                            randomOrder.contains(selectedApp);
                        } else {

                            randomOrder.add(selectedApp);
                            AppInfo item = apps.get(selectedApp);

                            shuffledApps.add(item);

                            counter++;
                        }
                    }
                }

                // Sent after the shuffle; the handler then binds the list on the main thread.
                messageHandler.sendMessage(messageHandler.obtainMessage(0));
                return null;

            } catch (Exception exception) {

                // Any exception sends message 99, which handleMessage does not act on.
                messageHandler.sendMessage(messageHandler.obtainMessage(99));

                return null;
            }
        }

        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
        }

    }

    // Shows an icon and a name for each AppInfo; the list passed in is the same one the item click
    // listener receives.
    public class AppListAdapter extends ArrayAdapter<AppInfo> {
        public int layoutResId;
        public Context context;
        public ArrayList<AppInfo> items = new ArrayList<>();

        public AppListAdapter(Context context, int layoutResId, ArrayList<AppInfo> arrayList) {
            super(context, layoutResId, arrayList);
            this.layoutResId = layoutResId;
            this.context = context;
            this.items = arrayList;
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            // New rows are inflated and tagged with a ViewHolder, and recycled rows reuse theirs.
            // The holder goes through the activity's viewHolder field, which is overwritten for
            // every row.
            if (view == null) {
                view = ((Activity) context).getLayoutInflater().inflate(layoutResId, viewGroup, false);
                viewHolder = new ViewHolder();
                viewHolder.icon = view.findViewById(R.id.exit_page_appicon);
                viewHolder.name = view.findViewById(R.id.exit_page_appname);
                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }

            AppInfo appInfo = items.get(position);
            // Glide loads the icon from the entry's iconUrl into the row's image view.
            Glide.with(context).load(appInfo.iconUrl).into(viewHolder.icon);
            viewHolder.name.setText(appInfo.appName);
            viewHolder.name.setTextSize(18.0f);

            return view;
        }
    }

    // Caches a row's icon and name views, so a recycled row needs no new lookups.
    public static class ViewHolder {
        public ImageView icon;
        public TextView name;
    }
}
