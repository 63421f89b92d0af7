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

import e.k.a.b0;
import e.k.a.e0;
import e.k.a.g0;
import e.k.a.i_2;
import e.k.a.n;
import e.k.a.q;
import e.k.a.t;
import e.k.a.u;
import e.k.a.w;
import e.k.a.x;
import e.k.a.y;

import java.util.ArrayList;
import java.util.List;

import ui.callbacks.OnAdListener;

import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.R;
import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.model.DataSticker;

/**
 * shows sticker thumbnails from each DataSticker link; a tap adds the loaded bitmap to the
 * editor's sticker view
 */
public class StickerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<DataSticker> stickers = new ArrayList<>();
    public Bitmap bitmap = null;
    /**
     * must be an EditActivity, since StickerClickListener casts it
     */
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
            if (u.p == null) {
                // the null check is repeated inside the lock so two threads cannot both create the
                // instance
                synchronized (u.class) {
                    if (u.p == null) {
                        // binding throws IllegalStateException unless PicassoProvider has already
                        // captured a context
                        if (PicassoProvider.b == null) {
                            throw new IllegalStateException("context == null");
                        }
                        Context providerContext = PicassoProvider.b;
                        if (providerContext == null) {
                            throw new IllegalArgumentException("Context must not be null.");
                        }
                        Context applicationContext = providerContext.getApplicationContext();
                        t downloader = new t(applicationContext);
                        n cache = new n(applicationContext);
                        w service = new w();
                        u.f_2 transformer = u.f_2.a;
                        b0 stats = new b0(cache);
                        i_2 dispatcher = new i_2(applicationContext, service, u.o, downloader, cache, stats);
                        u.p = new u(applicationContext, dispatcher, cache, null, transformer, null, stats, null, false, false);
                    }
                }
            }
            u loader = u.p;
            String link = this.stickers.get(position).getLink();
            y requestCreator;
            // a null link builds a request with no URI, which takes the no-path branch below
            if (link == null) {
                requestCreator = new y(loader, null, 0);
            } else {
                // a blank or whitespace-only link throws instead of loading
                if (link.trim().length() == 0) {
                    throw new IllegalArgumentException("Path must not be empty.");
                }
                Uri uri = Uri.parse(link);
                requestCreator = new y(loader, uri, 0);
            }
            StickerImageTarget target = new StickerImageTarget(this, viewHolder);
            // the start time is taken before the request is built and is passed into it
            long startTime = System.nanoTime();
            g0.c();
            // fitting needs a view's size, which a target does not have, so it is refused here
            if (requestCreator.c) {
                throw new IllegalStateException("Fit cannot be used with a Target.");
            }
            x.b_2 requestData = requestCreator.b;
            // no path or resource to load
            if (requestData.a == null && requestData.b == 0) {
                requestCreator.a.a(target);
            } else {
                x request = requestCreator.a(startTime);
                String key = g0.f(request);
                Bitmap cached;
                // a memory-cache hit is delivered at once with MEMORY as the source; otherwise an
                // action keyed by the request is submitted
                if (q.shouldReadFromMemoryCache(0) && (cached = requestCreator.a.d(key)) != null) {
                    requestCreator.a.a(target);
                    target.b(cached, u.d_2.MEMORY);
                } else {
                    e0 action = new e0(requestCreator.a, target, request, 0, 0, null, key, requestCreator.e_4, 0);
                    requestCreator.a.c(action);
                }
            }
        }
        // rebuilt on every bind with the current holder and position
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
