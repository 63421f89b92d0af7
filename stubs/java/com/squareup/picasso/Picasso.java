// Stand-in for com.squareup.picasso.Picasso: the shared loader; tracks one pending action per target and answers from its memory cache.
package com.squareup.picasso;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Picasso {
    /** the main-thread handler results are delivered on */
    public static final Handler HANDLER = new Handler(Looper.getMainLooper());
    /** the shared instance, created on first use by its callers */
    public static volatile Picasso singleton;

    public final Context context;
    public final Dispatcher dispatcher;
    public final LruCache cache;
    public final RequestTransformer transformer;
    /** the pending action of each target; a new load for the same target cancels the old one */
    public final Map<Object, TargetAction> targetToAction = new HashMap<>();

    public Picasso(Context context, Dispatcher dispatcher, LruCache cache, Object listener, RequestTransformer transformer, List<?> requestHandlers,
             Stats stats, Bitmap.Config defaultBitmapConfig, boolean indicatorsEnabled, boolean loggingEnabled) {
        this.context = context;
        this.dispatcher = dispatcher;
        this.cache = cache;
        this.transformer = transformer;
    }

    /** cancels the pending load of this target, if any */
    public void cancelExistingRequest(Object target) {
        Utils.checkMain();
        TargetAction action = targetToAction.remove(target);
        if (action != null) {
            action.cancelled = true;
        }
    }

    /** remembers the action as its target's pending load and starts it */
    public void enqueueAndSubmit(TargetAction action) {
        if (targetToAction.get(action.target) != action) {
            cancelExistingRequest(action.target);
            targetToAction.put(action.target, action);
        }
        dispatcher.submit(action);
    }

    /** the cached bitmap for key, or null */
    public Bitmap quickMemoryCacheCheck(String key) {
        return cache.get(key);
    }

    /** main thread: hands a finished download to its action */
    public void complete(TargetAction action, Bitmap bitmap, LoadedFrom from) {
        targetToAction.remove(action.target, action);
        action.complete(bitmap, from);
    }

    /** main thread: hands a failed download to its action */
    public void fail(TargetAction action, Exception e) {
        targetToAction.remove(action.target, action);
        action.error(e);
    }

    /** Stand-in for Picasso.LoadedFrom: where a delivered bitmap came from. */
    public enum LoadedFrom { MEMORY, DISK, NETWORK }

    /** Stand-in for Picasso.RequestTransformer: may change a request before it is submitted. */
    public interface RequestTransformer {
        /** leaves every request as it is */
        RequestTransformer IDENTITY = request -> request;

        Request transformRequest(Request request);
    }
}
