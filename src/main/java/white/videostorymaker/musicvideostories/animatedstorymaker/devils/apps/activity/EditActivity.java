package white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.google.android.material.tabs.TabLayout;
import com.rtugeek.android.colorseekbar.ColorSeekBar;
import com.zomato.photofilters.imageprocessors.Filter;
import com.zomato.photofilters.utils.ThumbnailItem;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import activity.listeners.CategoryResponseCallback;
import activity.listeners.EditActivityRef;
import activity.listeners.EditAdListener;
import activity.listeners.EditAdResultListener;
import activity.listeners.EditColorPickerListener;
import activity.listeners.EditColorSeekListener;
import activity.listeners.EditMediaScannerClient;
import activity.listeners.EditTabListener;
import activity.listeners.NoOpDialogListener;
import activity.listeners.NoOpProgressListener;
import activity.listeners.StickerResponseCallback;
import app.adapter.BackgroundAdapter;
import app.adapter.FilterAdapter;
import app.adapter.FontAdapter;
import app.adapter.FrameAdapter;
import app.adapter.StickerAdapter;
import app.network.AppResources;
import app.network.RetrofitClient;
import app.utils.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import ui.callbacks.OnAdListener;
import ui.callbacks.OnResultListener;

import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.Interface.ApiInterface;
import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.R;
import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.model.DataSticker;
import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.model.GsonCategory;
import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.sticker.StickerView;

/**
 * Makes one story image: a photo from the device's images over a background and under a frame,
 * with a filter, a text (font and colour) and stickers from the sticker server. Done draws
 * mainLayout into a PNG in AppResources.editImagesDir and opens PagerActivity again.
 */
public class EditActivity extends AppCompatActivity implements View.OnClickListener, OnAdListener, OnResultListener, TabLayout.OnTabSelectedListener {
    /**
     * Request code of the photo picker.
     */
    public static final int PICK_PHOTO = 1;
    /**
     * Long side, in pixels, that a picked photo is scaled down to, so each filter copy stays small.
     */
    public static final int MAX_PHOTO_SIDE = 1080;

    public Context context = this;
    public View mainLayout;
    public ImageView backgroundImage, mainImage, bgFrameImage;
    public EditText addTextEdit;
    public StickerView stickerView;
    public ColorSeekBar textColorSeekBar;
    public int[] paletteColors;
    public AssetManager assetManager;
    public Bitmap originalBitmap, previewBitmap;
    /**
     * toolRecycler shows the background, frame, filter or font list; stickerRecycler the stickers of
     * the category chosen in categoryTabs.
     */
    public RecyclerView toolRecycler, stickerRecycler;
    public TabLayout categoryTabs;
    public FilterAdapter filterAdapter;
    public StickerAdapter overlayAdapter;
    public ApiInterface apiInterface;
    public List<GsonCategory.Collagesticker> categories = new ArrayList<>();
    public ArrayList<String> categoryNames = new ArrayList<>();
    public List<DataSticker> stickers = new ArrayList<>();
    public ProgressDialog progressDialog;
    public MediaScannerConnection mediaScanner;
    public InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit);

        // Ad Creation ----------------------------------------------
        MobileAds.initialize(this, new EditAdResultListener(this));
        MobileAds.initialize(this, getResources().getString(R.string.admob_appid));
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.admob_interstitial));
        interstitialAd.setAdListener(new EditAdListener(this));
        interstitialAd.loadAd(new AdRequest.Builder().build());

        assetManager = getAssets();
        apiInterface = RetrofitClient.retrofit.create(ApiInterface.class);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");

        mainLayout = findViewById(R.id.main_layout);
        backgroundImage = findViewById(R.id.img_background);
        mainImage = findViewById(R.id.img_main);
        bgFrameImage = findViewById(R.id.img_bg_frame);
        addTextEdit = findViewById(R.id.et_add_text);
        stickerView = findViewById(R.id.sticker_view);
        textColorSeekBar = findViewById(R.id.color_seek_bar);
        textColorSeekBar.setOnColorChangeListener(new EditColorSeekListener(this));
        categoryTabs = findViewById(R.id.tab_category);
        // EditTabListener only keeps the activity; the activity itself loads a chosen category.
        categoryTabs.addOnTabSelectedListener(new EditTabListener(this));
        categoryTabs.addOnTabSelectedListener(this);
        toolRecycler = findViewById(R.id.rv_tools);
        toolRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayout.HORIZONTAL, false));
        stickerRecycler = findViewById(R.id.rv_sticker);
        stickerRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayout.HORIZONTAL, false));
        filterAdapter = new FilterAdapter(this, new ArrayList<>(), this);

        TextView headerText = findViewById(R.id.tv_header);
        headerText.setText("Edit Image");
        int[] clickableIds = {R.id.img_back, R.id.img_done, R.id.tv_photo, R.id.tv_background, R.id.tv_frame,
                R.id.tv_filter, R.id.tv_add_text, R.id.tv_color, R.id.tv_sticker};
        for (int id : clickableIds) {
            findViewById(id).setOnClickListener(this);
        }
        // The background list is the first panel shown.
        onClick(findViewById(R.id.tv_background));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the panel of the chosen tool stays visible: the text tool adds the colour bar to the
        // font list, the sticker tool shows the categories and their stickers instead of the list.
        boolean isStickerTool = id == R.id.tv_sticker;
        toolRecycler.setVisibility(isStickerTool ? View.GONE : View.VISIBLE);
        categoryTabs.setVisibility(isStickerTool ? View.VISIBLE : View.GONE);
        stickerRecycler.setVisibility(isStickerTool ? View.VISIBLE : View.GONE);
        textColorSeekBar.setVisibility(id == R.id.tv_add_text ? View.VISIBLE : View.GONE);
        switch (id) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.img_done:
                saveImage();
                break;
            case R.id.tv_photo:
                Intent pick = new Intent(Intent.ACTION_PICK);
                pick.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                startActivityForResult(pick, PICK_PHOTO);
                break;
            case R.id.tv_background:
                toolRecycler.setAdapter(new BackgroundAdapter(this, AppResources.backgroundIds));
                break;
            case R.id.tv_frame:
                toolRecycler.setAdapter(new FrameAdapter(this, AppResources.frameIds));
                break;
            case R.id.tv_filter:
                // The filters are listed once a photo is picked; before that the list is empty.
                toolRecycler.setAdapter(filterAdapter);
                break;
            case R.id.tv_add_text:
                String[] fonts;
                try {
                    fonts = assetManager.list("fonts");
                } catch (IOException e) {
                    fonts = new String[0];
                }
                toolRecycler.setAdapter(new FontAdapter(this, fonts));
                addTextEdit.requestFocus();
                break;
            case R.id.tv_color:
                // The picker's listeners only log or ignore the colour; the text colour comes from
                // textColorSeekBar.
                ColorPickerDialogBuilder.with(this)
                        .setTitle("Choose color")
                        .initialColor(addTextEdit.getCurrentTextColor())
                        .setOnColorChangedListener(new EditColorPickerListener(this))
                        .setOnColorSelectedListener(new NoOpProgressListener(this))
                        .setPositiveButton("ok", new EditActivityRef(this))
                        .setNegativeButton("cancel", new NoOpDialogListener(this))
                        .build()
                        .show();
                break;
            case R.id.tv_sticker:
                // The categories are asked for once; CategoryResponseCallback then calls
                // setupCategoryTabs, whose first tab loads its stickers.
                if (categoryNames.isEmpty()) {
                    progressDialog.show();
                    apiInterface.getStickerCategory().enqueue(new CategoryResponseCallback(this));
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PICK_PHOTO || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Bitmap photo = null;
        try (InputStream in = getContentResolver().openInputStream(data.getData())) {
            photo = BitmapFactory.decodeStream(in);
        } catch (IOException | SecurityException e) {
            e.printStackTrace();
        }
        if (photo == null) {
            ToastUtils.showToast(this, getString(R.string.text_something_went));
            return;
        }
        // A 4000x3000 photo becomes 1080x810; smaller photos keep their size.
        float scale = (float) MAX_PHOTO_SIDE / Math.max(photo.getWidth(), photo.getHeight());
        if (scale < 1) {
            photo = Bitmap.createScaledBitmap(photo, Math.round(photo.getWidth() * scale), Math.round(photo.getHeight() * scale), true);
        }
        originalBitmap = photo;
        previewBitmap = originalBitmap.copy(Bitmap.Config.ARGB_8888, true);
        mainImage.setImageBitmap(previewBitmap);
        // A new photo has no filter chosen yet, so any filter may be applied first.
        FilterAdapter.selectedIndex = -1;
        // One 100x100 thumbnail of the photo per filter, so the list is quick to build.
        Bitmap thumbnail = Bitmap.createScaledBitmap(originalBitmap, 100, 100, false);
        List<ThumbnailItem> thumbnails = new ArrayList<>();
        for (Filter filter : Filter.pack()) {
            thumbnails.add(new ThumbnailItem(filter.name, filter.processFilter(thumbnail), filter));
        }
        filterAdapter = new FilterAdapter(this, thumbnails, this);
    }

    /**
     * Builds one tab per sticker category; adding the first tab selects it, which loads its stickers.
     */
    public void setupCategoryTabs(ArrayList<String> names) {
        categoryTabs.removeAllTabs();
        for (String name : names) {
            categoryTabs.addTab(categoryTabs.newTab().setText(name));
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Asks for the chosen category's sticker list; StickerResponseCallback fills stickerRecycler.
        progressDialog.show();
        apiInterface.getAllStickers(categories.get(tab.getPosition()).getUrl()).enqueue(new StickerResponseCallback(this));
    }

    /**
     * Draws mainLayout (background, photo, frame, text, stickers) into a PNG in editImagesDir, has
     * the media scanner scan it and goes back to PagerActivity, which lists it.
     */
    public void saveImage() {
        // The cursor and the "Add text" hint are not part of the image.
        addTextEdit.setCursorVisible(false);
        addTextEdit.setHint(null);
        Bitmap image = Bitmap.createBitmap(mainLayout.getWidth(), mainLayout.getHeight(), Bitmap.Config.ARGB_8888);
        mainLayout.draw(new Canvas(image));
        File dir = AppResources.editImagesDir;
        dir.mkdirs();
        File file = new File(dir, "img_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            ToastUtils.showToast(this, getString(R.string.text_something_went));
            return;
        }
        mediaScanner = new MediaScannerConnection(this, new EditMediaScannerClient(this, file.getAbsolutePath()));
        mediaScanner.connect();
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
        startActivity(new Intent(this, PagerActivity.class));
        finish();
    }

    @Override
    public void onBackPressed() {
        // PagerActivity finished itself when it opened the editor, so leaving reopens it.
        startActivity(new Intent(this, PagerActivity.class));
        finish();
    }
}
