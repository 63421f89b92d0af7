// Stand-in for com.squareup.picasso.Request: what to load (a URI or a resource id).
package com.squareup.picasso;

import android.net.Uri;

public class Request {
    public final Uri uri;
    public final int resourceId;

    public Request(Uri uri, int resourceId) {
        this.uri = uri;
        this.resourceId = resourceId;
    }

    /** Stand-in for Request.Builder: the URI or resource id a RequestCreator was made with. */
    public static class Builder {
        public Uri uri;
        public int resourceId;

        public Builder(Uri uri, int resourceId) {
            this.uri = uri;
            this.resourceId = resourceId;
        }

        public Request build() {
            return new Request(uri, resourceId);
        }
    }
}
