/*
 * Shows an exit screen that, when a network is available, fetches a list of other apps from a
 * remote endpoint and shows one of their icons as a tappable promotion. onCreate reads the
 * endpoint from SplashActivity.stringFromJNIExitBanner, checks connectivity and starts
 * LoadPromotionTask. The task's background step calls fetchAds, which fills adList from the JSON
 * reply, then shuffles adList into shuffledAds and sends message 0 to messageHandler, which loads
 * an icon with Glide on the main thread. adList, shuffledAds and responseBody are fields written
 * on the background thread and read by the handler afterwards.
 */
package white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.activity;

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
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import com.bumptech.glide.util.Preconditions;

import com.bumptech.glide.Glide;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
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
import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.data.AppInfo;
import activity.listeners.ExitAppButtonListener;

public class ExitDialogActivity extends AppCompatActivity {

    /**
     * Built with the no-argument Handler constructor while the activity is being constructed, so
     * it is bound to the main thread's looper; the background task posts here instead of touching
     * views itself. Only what == 0 is handled; the 99 sent on failure matches no case and is
     * dropped.
     */
    public Handler messageHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch(msg.what){

                case 0:
                    // An empty shuffledAds (no ads fetched, or every entry filtered out) leaves
                    // the ad view untouched.
                    if(shuffledAds.size() > 0){
                        // Only the first shuffled entry's icon is shown, so which app appears is
                        // random per run: with shuffledAds [C, A, B], C's icon loads.
                        String adIconUrl = shuffledAds.get(0).iconUrl;

                        for(int i=0; i<= shuffledAds.size(); i++){
                            adImage = findViewById(R.id.videoly_ad);
                            Preconditions.checkNotNull(ExitDialogActivity.this, "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
                            Glide.get(ExitDialogActivity.this).requestManagerRetriever.get(ExitDialogActivity.this).load(adIconUrl).into(adImage);
                            // The click listener receives the whole shuffled list, not only the
                            // app whose icon is shown.
                            adImage.setOnClickListener(new ExitAppButtonListener( ExitDialogActivity.this, shuffledAds ));
                        }
                    }
                    break;
            }
        }
    };

    public String currentPackage;
    public String responseBody;
    public String apiUrl;

    public ArrayList<AppInfo> adList = new ArrayList<>();
    public ArrayList<AppInfo> shuffledAds = new ArrayList<>();
    public ArrayList<Integer> shuffledIndices;
    public ImageView adImage;

    @Override
    public void onBackPressed() {
        ExitAdHelper.onExit();
        // ACTION_MAIN with CATEGORY_HOME opens the launcher; finishing afterwards removes this
        // screen so returning to the app does not land here.
        Intent startMain = new Intent(Intent.ACTION_MAIN);
        startMain.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startMain.addCategory(Intent.CATEGORY_HOME);
        startActivity(startMain);
        ExitDialogActivity.this.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exitbackdialog);

        // If this returns an empty string, fetchAds returns at once and no ads are ever shown.
        apiUrl = SplashActivity.stringFromJNIExitBanner();

        ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = connectivity.getActiveNetworkInfo();
        boolean netOK = false;
        // getActiveNetworkInfo returns null with no network, so it is checked first; without a
        // usable network the task never starts and the handler receives nothing.
        if (netInfo != null && netInfo.isConnectedOrConnecting()
                && connectivity.getActiveNetworkInfo().isAvailable()
                && connectivity.getActiveNetworkInfo().isConnected()) {
            netOK = true;
        }
        if(netOK){
            new LoadPromotionTask().execute();
        }

        ImageView submitButton = findViewById(R.id.btn_submit);
        final ImageView message = findViewById(R.id.message);

        final ImageView privacyButton = findViewById(R.id.btn_privacy);

        message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same launcher intent as back, but finishAffinity closes every activity in this
                // task rather than only this one.
                Intent startMain = new Intent(Intent.ACTION_MAIN);
                startMain.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startMain.addCategory(Intent.CATEGORY_HOME);
                startActivity(startMain);
                finishAffinity();
            }
        });

        privacyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent policy = new Intent(ExitDialogActivity.this,PolicyActivity.class);
                // FLAG_ACTIVITY_CLEAR_TOP drops any activities above an existing PolicyActivity
                // instance in the task.
                policy.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(policy);
            }
        });


        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With CLEAR_TOP an existing HomeActivity is brought forward and this screen,
                // which sits above it, is removed.
                Intent homeIntent = new Intent(ExitDialogActivity.this,HomeActivity.class);
                homeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(homeIntent);
            }
        });
    }

    public class LoadPromotionTask extends AsyncTask<Void, Object, Void> {
        @Override public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Void doInBackground(Void... params) {
            try {
                // Runs on the AsyncTask worker thread; fetchAds performs blocking network I/O and
                // appends into adList.
                fetchAds( ExitDialogActivity.this );

                if( adList.size() > 0 ) {

                    // put all ads into a random order
                    Random random = new Random();
                    // Shuffles by rejection: each draw picks a random index and is kept only if
                    // unseen. With 3 ads, draws 2, 2, 0, 1 give indices [2, 0, 1] and shuffledAds
                    // [ad2, ad0, ad1]; the repeated 2 just costs another draw. The loop ends once
                    // every index has been taken exactly once.
                    shuffledAds = new ArrayList<>(adList.size());
                    shuffledIndices = new ArrayList<>(adList.size());
                    int index;
                    int counter = 0;
                    while( counter < adList.size() ) {
                        index = random.nextInt( adList.size() );
                        if (shuffledIndices.contains(index) == false) {
                            shuffledIndices.add(index);
                            AppInfo appInfo = adList.get(index);
                            shuffledAds.add(appInfo);
                            counter++;
                        } else {
                            shuffledIndices.contains(index);
                        }
                    }
                }

                // Sent even when adList is empty; the handler's own size check decides whether
                // anything is shown.
                messageHandler.sendMessage(messageHandler.obtainMessage(0));
            }
            catch (Exception e) {
                // Any exception from fetching or shuffling becomes message 99, which the handler
                // ignores.
                messageHandler.sendMessage(messageHandler.obtainMessage(99));
            }
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
        }
    }

    /**
     * Static, taking the activity explicitly, and called from the worker thread. It posts the
     * app's package name as the form field "packagename", keeps the raw reply in responseBody,
     * then turns each entry of its "data" array into an AppInfo.
     */
    public static void fetchAds(ExitDialogActivity parent){

        // An empty apiUrl means no request and adList stays as it was.
        if( parent.apiUrl.equals("") == false ) {

            String response, appName, iconUrl, pkgName;
            DefaultHttpClient httpClient = new DefaultHttpClient();
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
            HttpPost httpPost = new HttpPost( parent.apiUrl );
            try {
                List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(3);
                nameValuePairs.add(new BasicNameValuePair("packagename", parent.getPackageName()));
                httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
            } catch (IOException ioe) {
                ioe.toString();
                return;
            }
            try {
                HttpResponse httpResponse = httpClient.execute(httpPost);
                HttpEntity httpEntity = httpResponse.getEntity();
                parent.responseBody = EntityUtils.toString(httpEntity);
            } catch (Exception e) {
                e.toString();
            }
            try {
                response = parent.responseBody;
                JSONObject jObject = new JSONObject(response);
                JSONArray jArray = jObject.getJSONArray("data");
                // Each entry must have AppName, PkgName and AppIcon; a missing key throws
                // JSONException, ending the loop while entries added before it stay in adList.
                for (int i = 0; i < jArray.length(); i++) {
                    JSONObject jsonObject = jArray.getJSONObject(i);
                    appName = jsonObject.getString("AppName");
                    pkgName = jsonObject.getString("PkgName");
                    iconUrl = jsonObject.getString("AppIcon");
                    parent.currentPackage = parent.getApplicationContext().getPackageName().trim();

                    // Skips the entry whose package equals this app's own, so it is never promoted
                    // to itself.
                    if (pkgName.equals(parent.currentPackage) == false) {
                        AppInfo appInfo = new AppInfo();
                        appInfo.appName = appName;
                        appInfo.packageName = pkgName;
                        appInfo.iconUrl = iconUrl;
                        parent.adList.add(appInfo);
                        // The static AppInfo.appList is pointed at this same list object, not a
                        // copy, so later additions show through it too.
                        AppInfo.appList = parent.adList;
                    }
                }
            } catch (JSONException jsone) {
                jsone.toString();
            }
        }
    }
}
