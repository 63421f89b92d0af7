/*
 * Lets the user reorder or delete the images in the edit-images directory before a video is made.
 * onCreate starts the ads, fills imagePaths from that directory and binds a grid adapter whose
 * order can change in edit mode. Done copies the adapter's current order into the shared
 * AppResources.videoPaths and opens VideoActivity when there are at least two images. One confirm
 * dialog, built by showConfirmDialog, serves both the add-image prompt and the delete prompt, with
 * addImageMode and deleteMode choosing its text and OK action; confirmDelete enters delete mode.
 * The system back key asks through a separate dialog instead of leaving.
 */
package white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import activity.listeners.ArrangeAdListener;
import activity.listeners.ArrangeAdResultListener;
import activity.listeners.ArrangeDismissClickListener;
import activity.listeners.ArrangeItemLongClickListener;
import activity.listeners.ArrangeToPagerClickListener;
import app.adapter.ArrangeImageAdapter;
import app.network.AppResources;

import java.io.File;
import java.util.ArrayList;

import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.R;
import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.dynamicgrid.DynamicGridView;

public class ArrangeActivity extends AppCompatActivity implements View.OnClickListener {

    public ImageView backButton;
    public ArrangeImageAdapter imageAdapter;
    /**
     * Passed to showConfirmDialog for the add-image prompt, whose add branch ignores the position.
     */
    public int selectedPosition = 0;
    /**
     * Set to the activity itself in the constructor, so the adapter and listeners can use it as a
     * Context.
     */
    public Context context;
    public DynamicGridView gridView;
    /**
     * addImageMode and deleteMode choose the text and OK action of the dialog from
     * showConfirmDialog, and addImageMode is checked first.
     */
    public boolean addImageMode = false;
    public boolean deleteMode = false;
    public File[] fileList;
    public File pendingFile;
    public Dialog exitDialog;
    public Dialog backDialog;
    /**
     * messageView, okView and cancelView are reassigned each time a dialog is built, so they refer
     * to the last dialog built.
     */
    public TextView messageView;
    public TextView okView;
    public TextView cancelView;
    /**
     * Absolute paths from the edit-images directory; loadImagePaths refills this same list in
     * place.
     */
    public ArrayList<String> imagePaths = new ArrayList<>();
    public ImageView doneButton;
    public TextView headerView;
    public FrameLayout adContainer;
    public ProgressDialog adProgressDialog;
    public AdView bannerAd;
    public InterstitialAd interstitialAd;

    public ArrangeActivity() {
        context = this;
    }

    /**
     * Asks for confirmation instead of calling the base method, so the back key alone does not
     * close the screen.
     */
    @Override
    public void onBackPressed() {

        int widthPixels = getResources().getDisplayMetrics().widthPixels;

        exitDialog = new Dialog(ArrangeActivity.this, R.style.CustomDialog1);
        exitDialog.setCancelable(true);
        exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        exitDialog.getWindow().setGravity(Gravity.CENTER);
        exitDialog.setContentView(R.layout.dialog_back);

        messageView = exitDialog.findViewById(R.id.tv_text);
        okView = exitDialog.findViewById(R.id.tv_ok);
        cancelView = exitDialog.findViewById(R.id.tv_cancel);
        okView.setText(getString(R.string.text_yes));
        cancelView.setText(getString(R.string.text_no));
        messageView.setText(getString(R.string.text_arrange_alert));

        okView.setOnClickListener(new ArrangeToPagerClickListener(this));

        cancelView.setOnClickListener(new ArrangeDismissClickListener(this));

        exitDialog.show();
        // Set after show so that only the custom layout draws, over a transparent window.
        exitDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        // Ends the grid's edit mode while the dialog is open.
        if (gridView.editMode) {
            gridView.stopEditMode();
        }
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            // The header back button leaves at once, unlike the system back key, which asks first.
            case R.id.img_back:
                finish();
                break;

            case R.id.img_done: {

                // Edit mode ends before the order is copied out.
                if (gridView.editMode) {
                    gridView.stopEditMode();
                }
                // Cleared first so repeated taps on Done do not add the paths twice. It is then
                // filled in the adapter's current order: with images a, b and c and c moved to the
                // front, the paths become c, a, b.
                AppResources.videoPaths.clear();
                for (int i = 0; i < imageAdapter.items.size(); i++) {

                    AppResources.videoPaths.add(String.valueOf(imageAdapter.getItem(i)));
                }
                Log.d("images_arrange", "" + AppResources.videoPaths.size());
                Log.d("count_adapter", "" + imageAdapter.getCount());

                // At least two images are needed; with one or none, the add-image prompt shows
                // instead.
                if (imageAdapter.getCount() > 1) {
                    Intent videoIntent = new Intent(ArrangeActivity.this, VideoActivity.class);
                    startActivity(videoIntent);
                    // The interstitial shows only if the load started in onCreate has finished;
                    // otherwise the video screen opens without an ad.
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                    }
                } else {
                    addImageMode = true;
                    showConfirmDialog(selectedPosition);
                }
            }
            break;

            // Reached only from the confirm dialog, whose cancel button uses this activity as its
            // listener.
            case R.id.tv_cancel:
                backDialog.dismiss();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_arrange);
        adProgressDialog = new ProgressDialog(this);
        adProgressDialog.setMessage("Show Ads...");
        MobileAds.initialize(ArrangeActivity.this, new ArrangeAdResultListener(this));
        MobileAds.initialize(ArrangeActivity.this, getResources().getString(R.string.admob_appid));
        // The interstitial starts loading here, so it may be ready by the time Done is tapped.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.admob_interstitial));
        interstitialAd.setAdListener(new ArrangeAdListener(this));
        interstitialAd.loadAd(new AdRequest.Builder().build());
        adContainer = findViewById(R.id.ad_view_container);
        bannerAd = new AdView(this);
        bannerAd.setAdUnitId(getString(R.string.admob_banner));
        adContainer.addView(bannerAd);

        AdRequest.Builder builder = new AdRequest.Builder();
        builder.params.testDevices.add("YOUR_TEST_DEVICE_ID");
        AdRequest adRequest = builder.build();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // The adaptive banner takes its width in dp: 1080 pixels at density 2.75 gives 392 dp
        // after the int cast.
        int screenWidthDp = (int) (displayMetrics.widthPixels / displayMetrics.density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, screenWidthDp);
        bannerAd.setAdSize(adSize);
        bannerAd.loadAd(adRequest);
        // Must run before the adapter below is made, because the adapter receives the filled
        // imagePaths list.
        loadImagePaths();
        headerView = findViewById(R.id.tv_header);
        headerView.setVisibility(View.VISIBLE);
        headerView.setText("Arrange");

        backButton = findViewById(R.id.img_back);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(this);
        doneButton = findViewById(R.id.img_done);
        doneButton.setVisibility(View.VISIBLE);
        doneButton.setOnClickListener(this);

        gridView = findViewById(R.id.rv_list);
        // The adapter gets the same list object that loadImagePaths refills.
        imageAdapter = new ArrangeImageAdapter(context, imagePaths, 2);
        gridView.setAdapter(imageAdapter);
        imageAdapter.notifyDataSetChanged();
        gridView.setOnItemLongClickListener(new ArrangeItemLongClickListener(this));
    }

    /**
     * Builds a new dialog on each call and stores it in backDialog. The flags decide its text and
     * what OK does, and position is used only when deleting.
     */
    public final void showConfirmDialog(final int position) {

        int widthPixels = getResources().getDisplayMetrics().widthPixels;

        backDialog = new Dialog(ArrangeActivity.this, R.style.CustomDialog2);
        backDialog.setCancelable(true);
        backDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        backDialog.getWindow().setGravity(Gravity.CENTER);
        backDialog.setContentView(R.layout.dialog_back);

        messageView = backDialog.findViewById(R.id.tv_text);
        okView = backDialog.findViewById(R.id.tv_ok);
        cancelView = backDialog.findViewById(R.id.tv_cancel);

        // When neither flag is set, the layout's own texts stay and OK does nothing.
        if (addImageMode) {
            okView.setText(getString(R.string.text_add_image));
            messageView.setText(getString(R.string.text_done_alert));
        } else if (deleteMode) {
            messageView.setText(getString(R.string.text_delete_alert));
        }

        okView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Add mode opens PagerActivity and finishes this screen.
                if (addImageMode) {
                    Intent pagerIntent = new Intent(ArrangeActivity.this, PagerActivity.class);
                    startActivity(pagerIntent);
                    finish();
                } else if (deleteMode) {
                    // position indexes the adapter's order, which a drag may have changed.
                    pendingFile = new File(String.valueOf(imageAdapter.getItem(position)));
                    // The file is deleted only if it still exists; either way, the list is then
                    // rebuilt from disk.
                    if (pendingFile.exists()) {
                        pendingFile.delete();
                    }
                    // Reloading from the directory and setting a new adapter shows the paths in
                    // the order listFiles returns, not the order arranged in the grid.
                    loadImagePaths();
                    imageAdapter = new ArrangeImageAdapter(context, imagePaths, 2);
                    gridView.setAdapter(imageAdapter);
                    imageAdapter.notifyDataSetChanged();
                } else {
                    // Returning here leaves the dialog open.
                    return;
                }
                backDialog.dismiss();
            }
        });

        // Cancel goes to onClick, whose tv_cancel case dismisses backDialog.
        cancelView.setOnClickListener(this);

        backDialog.show();
        backDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    /**
     * Returns the same imagePaths field it fills; when the path is not a directory, the list is
     * left empty.
     */
    public ArrayList<String> loadImagePaths() {

        imagePaths.clear();
        File file = AppResources.editImagesDir;
        if (file.isDirectory()) {
            fileList = file.listFiles();
            if (fileList.length > 0) {
                for (int i = 0; i < fileList.length; i++) {
                    imagePaths.add(fileList[i].getAbsolutePath());
                }
            }
            Log.d("listFile_size", "" + imagePaths.size());
        }
        return imagePaths;
    }

    /**
     * Switches the shared confirm dialog to delete mode for the image at the given grid position.
     */
    public void confirmDelete(int position) {
        // Set first so the dialog shows the delete text and deletes on OK; a cancelled add-image
        // dialog left addImageMode set, which showConfirmDialog checks first.
        addImageMode = false;
        deleteMode = true;
        showConfirmDialog(position);
    }
}
