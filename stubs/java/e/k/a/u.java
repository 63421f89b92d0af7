// Stand-in for Picasso's Picasso: the shared loader; tracks one pending action per target and answers from its memory cache.
package e.k.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class u {
    /** the main-thread handler results are delivered on */
    public static final Handler o = new Handler(Looper.getMainLooper());
    /** the shared instance, created on first use by its callers */
    public static volatile u p;

    public final Context context;
    public final i_2 dispatcher;
    public final n cache;
    public final f_2 transformer;
    /** the pending action of each target; a new load for the same target cancels the old one */
    public final Map<Object, e0> targetToAction = new HashMap<>();

    public u(Context context, i_2 dispatcher, n cache, Object listener, f_2 transformer, List<?> requestHandlers,
             b0 stats, Bitmap.Config defaultBitmapConfig, boolean indicatorsEnabled, boolean loggingEnabled) {
        this.context = context;
        this.dispatcher = dispatcher;
        this.cache = cache;
        this.transformer = transformer;
    }

    /** cancels the pending load of this target, if any */
    public void a(Object target) {
        g0.c();
        e0 action = targetToAction.remove(target);
        if (action != null) {
            action.cancelled = true;
        }
    }

    /** remembers the action as its target's pending load and starts it */
    public void c(e0 action) {
        if (targetToAction.get(action.target) != action) {
            a(action.target);
            targetToAction.put(action.target, action);
        }
        dispatcher.submit(action);
    }

    /** the cached bitmap for key, or null */
    public Bitmap d(String key) {
        return cache.get(key);
    }

    /** main thread: hands a finished download to its action */
    public void complete(e0 action, Bitmap bitmap, d_2 from) {
        targetToAction.remove(action.target, action);
        action.complete(bitmap, from);
    }

    /** main thread: hands a failed download to its action */
    public void fail(e0 action, Exception e) {
        targetToAction.remove(action.target, action);
        action.error(e);
    }

    /** Stand-in for Picasso.LoadedFrom: where a delivered bitmap came from. */
    public enum d_2 { MEMORY, DISK, NETWORK }

    /** Stand-in for Picasso.RequestTransformer: may change a request before it is submitted. */
    public interface f_2 {
        /** leaves every request as it is */
        f_2 a = request -> request;

        x a(x request);
    }
}
