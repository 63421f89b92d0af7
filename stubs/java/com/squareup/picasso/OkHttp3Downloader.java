// Stand-in for com.squareup.picasso.OkHttp3Downloader: fetches and decodes a request's image (http(s) URL, file, content URI or resource id).
package com.squareup.picasso;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class OkHttp3Downloader {
    public final Context context;

    public OkHttp3Downloader(Context context) {
        this.context = context;
    }

    /** true when the request goes over the network (http or https) */
    public static boolean isNetwork(Request request) {
        String scheme = request.uri == null ? null : request.uri.getScheme();
        return "http".equals(scheme) || "https".equals(scheme);
    }

    /** loads and decodes the image; called on a download thread, throws when it cannot be read or decoded */
    public Bitmap load(Request request) throws IOException {
        Uri uri = request.uri;
        if (uri == null) {
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), request.resourceId);
            if (bitmap == null) {
                throw new IOException("Cannot decode resource " + request.resourceId);
            }
            return bitmap;
        }
        InputStream in;
        if (isNetwork(request)) {
            HttpURLConnection connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(20000);
            int code = connection.getResponseCode();
            // an error page is not an image: report the HTTP status instead
            if (code >= 300) {
                connection.disconnect();
                throw new IOException("HTTP " + code + " " + connection.getResponseMessage());
            }
            in = connection.getInputStream();
        } else if (uri.getScheme() == null || "file".equals(uri.getScheme())) {
            in = new FileInputStream(uri.getPath());
        } else {
            in = context.getContentResolver().openInputStream(uri);
        }
        try {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                throw new IOException("Cannot decode image at " + uri);
            }
            return bitmap;
        } finally {
            in.close();
        }
    }
}
