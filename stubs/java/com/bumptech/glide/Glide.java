// Stand-in for com.bumptech.glide.Glide: with(context).load(url | path | file:// | content:// | android.resource:// | resource id).into(imageView).
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Glide {
    /** decoded images are scaled down by powers of 2 until their longer side is at most this many pixels */
    public static final int MAX_SIDE = 1024;
    public static Glide instance;
    /** URLs are fetched on these threads (daemons, so they never keep the process alive) */
    public static final ExecutorService executor = Executors.newFixedThreadPool(3, runnable -> {
        Thread thread = new Thread(runnable, "Glide-source");
        thread.setDaemon(true);
        return thread;
    });
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** the latest load of each view: an older load that finishes later is dropped (recycled rows) */
    public static final Map<ImageView, RequestBuilder> pending = new WeakHashMap<>();

    public final RequestManagerRetriever requestManagerRetriever = new RequestManagerRetriever();

    /** the shared instance */
    public static synchronized Glide get(Context context) {
        if (instance == null) {
            instance = new Glide();
        }
        return instance;
    }

    /** the request manager for the context */
    public static RequestManager with(Context context) {
        return get(context).requestManagerRetriever.get(context);
    }

    /** Stand-in for com.bumptech.glide.manager.RequestManagerRetriever: hands out a request manager for an activity or context. */
    public static class RequestManagerRetriever {
        public RequestManager get(Context context) {
            return new RequestManager(context);
        }
    }

    /** Stand-in for com.bumptech.glide.RequestManager: starts a request for a model. */
    public static class RequestManager {
        public final Context context;

        public RequestManager(Context context) {
            this.context = context;
        }

        /** loads a resource id */
        public RequestBuilder load(Integer resourceId) {
            return new RequestBuilder(context, resourceId);
        }

        /** loads a url, file path or URI string */
        public RequestBuilder load(String model) {
            return new RequestBuilder(context, model);
        }
    }

    /** Stand-in for com.bumptech.glide.RequestBuilder: loads its model into an ImageView. */
    public static class RequestBuilder {
        public final Context context;
        /** an Integer resource id or a String */
        public final Object model;

        public RequestBuilder(Context context, Object model) {
            this.context = context;
            this.model = model;
        }

        /** URLs are fetched off the main thread and set on the main looper; local images are set at once */
        public ImageView into(ImageView view) {
            pending.put(view, this);
            String scheme = model instanceof String ? Uri.parse((String) model).getScheme() : null;
            if ("http".equals(scheme) || "https".equals(scheme)) {
                executor.execute(() -> {
                    Bitmap bitmap = decodeOrNull();
                    mainHandler.post(() -> deliver(view, bitmap));
                });
            } else {
                deliver(view, decodeOrNull());
            }
            return view;
        }

        public void deliver(ImageView view, Bitmap bitmap) {
            if (pending.get(view) != this) {
                return;
            }
            pending.remove(view);
            if (bitmap != null) {
                view.setImageBitmap(bitmap);
            } else if (model instanceof Integer) {
                // not a bitmap (a vector or shape drawable): let the view inflate it
                view.setImageResource((Integer) model);
            }
        }

        public Bitmap decodeOrNull() {
            try {
                return decode();
            } catch (Exception e) {
                Log.w("Glide", "Load failed for " + model, e);
                return null;
            }
        }

        public Bitmap decode() throws IOException {
            if (model instanceof Integer) {
                return BitmapFactory.decodeResource(context.getResources(), (Integer) model);
            }
            String text = (String) model;
            Uri uri = Uri.parse(text);
            String scheme = uri.getScheme();
            if (scheme == null || "file".equals(scheme)) {
                return decodeFile(scheme == null ? text : uri.getPath());
            }
            if ("android.resource".equals(scheme)) {
                return BitmapFactory.decodeResource(context.getResources(), resourceId(uri));
            }
            InputStream in;
            if ("http".equals(scheme) || "https".equals(scheme)) {
                HttpURLConnection connection = (HttpURLConnection) new URL(text).openConnection();
                connection.setConnectTimeout(15000);
                connection.setReadTimeout(20000);
                if (connection.getResponseCode() >= 300) {
                    throw new IOException("HTTP " + connection.getResponseCode() + " for " + text);
                }
                in = connection.getInputStream();
            } else {
                in = context.getContentResolver().openInputStream(uri);
            }
            try (InputStream stream = in) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int count; (count = stream.read(buffer)) > 0; ) {
                    bytes.write(buffer, 0, count);
                }
                byte[] data = bytes.toByteArray();
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeByteArray(data, 0, data.length, options);
                return BitmapFactory.decodeByteArray(data, 0, data.length, sampled(options));
            }
        }

        /** a picture file, or else the first frame of a video file */
        public Bitmap decodeFile(String path) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            if (options.outWidth > 0) {
                return BitmapFactory.decodeFile(path, sampled(options));
            }
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(path);
                return retriever.getFrameAtTime();
            } catch (RuntimeException e) {
                return null;
            } finally {
                try {
                    retriever.release();
                } catch (IOException | RuntimeException ignored) {
                    // nothing to free
                }
            }
        }

        /** android.resource://package/123 or android.resource://package/drawable/name */
        public int resourceId(Uri uri) {
            if (uri.getPathSegments().size() == 1) {
                return Integer.parseInt(uri.getPathSegments().get(0));
            }
            return context.getResources().getIdentifier(uri.getPathSegments().get(1), uri.getPathSegments().get(0), uri.getAuthority());
        }

        /** decode options that halve the image until its longer side fits MAX_SIDE, e.g. 4000x3000 is read at 1000x750 */
        public static BitmapFactory.Options sampled(BitmapFactory.Options bounds) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_SIDE) {
                options.inSampleSize *= 2;
            }
            return options;
        }
    }
}
