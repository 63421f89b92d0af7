// Stand-in for Picasso's PicassoProvider: a provider declared in the manifest only so that it keeps the app context.
package com.squareup.picasso;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.content.Context;

public class PicassoProvider extends ContentProvider {
    /**
     * the context captured when the app starts; the sticker loader is built from it. A phone creates the provider
     * at start; where nothing creates it (Robolectric does not), the field starts as the running application
     */
    public static Context context = runningApplication();

    /** ActivityThread.currentApplication(), a hidden platform call, so reached by reflection; null if absent */
    public static Context runningApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    @Override
    public boolean onCreate() {
        context = getContext();
        return true;
    }

    // it serves no data: every query and change answers nothing
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
