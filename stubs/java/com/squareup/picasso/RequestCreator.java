// Stand-in for com.squareup.picasso.RequestCreator: holds the loader and the request data until a request is built.
package com.squareup.picasso;

import android.net.Uri;

public class RequestCreator {
    /** the loader the request goes to */
    public Picasso picasso;
    /** what to load */
    public Request.Builder data;
    /** fit to the view's size (never set here: a target has no size) */
    public boolean deferred;
    /** tag given to the action, null unless set */
    public Object tag;

    public RequestCreator(Picasso picasso, Uri uri, int resourceId) {
        this.picasso = picasso;
        this.data = new Request.Builder(uri, resourceId);
    }

    /** builds the request (started: when, only for the library's logs) and passes it through the loader's transformer */
    public Request createRequest(long started) {
        return picasso.transformer.transformRequest(data.build());
    }
}
