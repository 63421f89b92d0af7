// Stand-in for Picasso's Dispatcher: runs each action's download on the pool and posts the result to the main thread.
package e.k.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;

public class i_2 {
    public final w service;
    public final Handler mainHandler;
    public final t downloader;
    public final n cache;

    public i_2(Context context, w service, Handler mainHandler, t downloader, n cache, b0 stats) {
        this.service = service;
        this.mainHandler = mainHandler;
        this.downloader = downloader;
        this.cache = cache;
    }

    public void submit(e0 action) {
        service.execute(() -> {
            try {
                Bitmap bitmap = downloader.load(action.request);
                // kept in memory so the next bind of the same link is answered at once
                if (q.shouldWriteToMemoryCache(action.memoryPolicy)) {
                    cache.set(action.key, bitmap);
                }
                u.d_2 from = t.isNetwork(action.request) ? u.d_2.NETWORK : u.d_2.DISK;
                mainHandler.post(() -> action.picasso.complete(action, bitmap, from));
            } catch (Exception e) {
                mainHandler.post(() -> action.picasso.fail(action, e));
            }
        });
    }
}
