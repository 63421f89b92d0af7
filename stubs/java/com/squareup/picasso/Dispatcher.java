// Stand-in for com.squareup.picasso.Dispatcher: runs each action's download on the pool and posts the result to the main thread.
package com.squareup.picasso;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;

public class Dispatcher {
    public final PicassoExecutorService service;
    public final Handler mainHandler;
    public final OkHttp3Downloader downloader;
    public final LruCache cache;

    public Dispatcher(Context context, PicassoExecutorService service, Handler mainHandler, OkHttp3Downloader downloader, LruCache cache, Stats stats) {
        this.service = service;
        this.mainHandler = mainHandler;
        this.downloader = downloader;
        this.cache = cache;
    }

    public void submit(TargetAction action) {
        service.execute(() -> {
            try {
                Bitmap bitmap = downloader.load(action.request);
                // kept in memory so the next bind of the same link is answered at once
                if (MemoryPolicy.shouldWriteToMemoryCache(action.memoryPolicy)) {
                    cache.set(action.key, bitmap);
                }
                Picasso.LoadedFrom from = OkHttp3Downloader.isNetwork(action.request) ? Picasso.LoadedFrom.NETWORK : Picasso.LoadedFrom.DISK;
                mainHandler.post(() -> action.picasso.complete(action, bitmap, from));
            } catch (Exception e) {
                mainHandler.post(() -> action.picasso.fail(action, e));
            }
        });
    }
}
