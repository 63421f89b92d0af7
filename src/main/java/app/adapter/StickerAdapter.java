/*
 * Shows sticker images from each DataSticker's link and, on tap, hands the row to
 * StickerClickListener, which adds the shown bitmap to the editor. Loading uses Picasso's classes
 * directly. The shared instance is built on first bind from PicassoProvider's context, and a
 * request is built for the link. A memory-cache hit is delivered at once; a miss is queued as a
 * TargetAction that later calls StickerImageTarget. Binding must run on the main thread, and the
 * host must be the EditActivity that the click listener casts it to.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.PicassoProvider;

import com.squareup.picasso.Dispatcher;
import com.squareup.picasso.LruCache;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.PicassoExecutorService;
import com.squareup.picasso.Request;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Stats;
import com.squareup.picasso.TargetAction;
import com.squareup.picasso.Utils;

import java.util.ArrayList;
import java.util.List;

import ui.callbacks.OnAdListener;

import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.R;
import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.model.DataSticker;

public class StickerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Replaced by the constructor's list, so rows are read from the caller's list.
     */
    public List<DataSticker> stickers = new ArrayList<>();
    /**
     * Written by StickerClickListener with the bitmap of the last tapped sticker.
     */
    public Bitmap bitmap = null;
    public OnAdListener host;

    public StickerAdapter(Context context, List<DataSticker> dataStickers, OnAdListener onAdListener) {
        this.stickers = dataStickers;
        this.host = onAdListener;

    }

    @Override
    public int getItemCount() {
        return stickers.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StickerViewHolder viewHolder = (StickerViewHolder) holder;
        if (this.stickers.size() > 0) {
            // create the shared image loader on first use
            if (Picasso.singleton == null) {
                // The second null test inside the lock keeps two threads that both saw null from
                // each building an instance.
                synchronized (Picasso.class) {
                    if (Picasso.singleton == null) {
                        // PicassoProvider.context is filled when Picasso's content provider
                        // starts; without it no loader can be built.
                        if (PicassoProvider.context == null) {
                            throw new IllegalStateException("context == null");
                        }
                        Context providerContext = PicassoProvider.context;
                        if (providerContext == null) {
                            throw new IllegalArgumentException("Context must not be null.");
                        }
                        Context applicationContext = providerContext.getApplicationContext();
                        OkHttp3Downloader downloader = new OkHttp3Downloader(applicationContext);
                        LruCache cache = new LruCache(applicationContext);
                        PicassoExecutorService service = new PicassoExecutorService();
                        // The identity transformer passes every request through unchanged.
                        Picasso.RequestTransformer transformer = Picasso.RequestTransformer.IDENTITY;
                        Stats stats = new Stats(cache);
                        Dispatcher dispatcher = new Dispatcher(applicationContext, service, Picasso.HANDLER, downloader, cache, stats);
                        Picasso.singleton = new Picasso(applicationContext, dispatcher, cache, null, transformer, null, stats, null, false, false);
                    }
                }
            }
            Picasso loader = Picasso.singleton;
            String link = this.stickers.get(position).getLink();
            RequestCreator requestCreator;
            // A null link gives a request with no URI and no resource, which the check below turns
            // into a cancel rather than a load. A blank link such as "  " throws instead.
            if (link == null) {
                requestCreator = new RequestCreator(loader, null, 0);
            } else {
                if (link.trim().length() == 0) {
                    throw new IllegalArgumentException("Path must not be empty.");
                }
                Uri uri = Uri.parse(link);
                requestCreator = new RequestCreator(loader, uri, 0);
            }
            // A fresh target per bind, tied to this holder, receives the bitmap.
            StickerImageTarget target = new StickerImageTarget(this, viewHolder);
            long startTime = System.nanoTime();
            // Throws unless called on the main thread.
            Utils.checkMain();
            // A RequestCreator built here has not had fit() called, so this check does not trip.
            if (requestCreator.deferred) {
                throw new IllegalStateException("Fit cannot be used with a Target.");
            }
            Request.Builder requestData = requestCreator.data;
            // no path or resource to load
            if (requestData.uri == null && requestData.resourceId == 0) {
                // Nothing to load, so only a pending request for this target is cancelled, and the
                // image view keeps what it showed.
                requestCreator.picasso.cancelExistingRequest(target);
            } else {
                Request request = requestCreator.createRequest(startTime);
                // The key built from the request is what the memory cache is looked up by.
                String key = Utils.createKey(request);
                Bitmap cached;
                // Policy 0 sets no skip flags, so the cache may be read; a hit sets the image
                // synchronously during this bind.
                if (MemoryPolicy.shouldReadFromMemoryCache(0) && (cached = requestCreator.picasso.quickMemoryCacheCheck(key)) != null) {
                    requestCreator.picasso.cancelExistingRequest(target);
                    target.onBitmapLoaded(cached, Picasso.LoadedFrom.MEMORY);
                } else {
                    // Queued with no error drawable and no memory or network policy flags; the
                    // result arrives at StickerImageTarget.onBitmapLoaded.
                    TargetAction action = new TargetAction(requestCreator.picasso, target, request, 0, 0, null, key, requestCreator.tag, 0);
                    requestCreator.picasso.enqueueAndSubmit(action);
                }
            }
        }
        // The listener keeps the holder so the tap reads whatever drawable its image view holds at
        // that moment.
        viewHolder.stickerImage.setOnClickListener(new StickerClickListener(this,viewHolder,position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sticker, parent, false);

        return new StickerViewHolder(v);
    }


    public class StickerViewHolder extends RecyclerView.ViewHolder {
        public ImageView stickerImage;
        public View itemView;

        public StickerViewHolder(View itemView) {
            super(itemView);

            this.itemView = itemView;
            stickerImage = itemView.findViewById(R.id.img_category);
        }
    }
}
