// Stand-in for com.squareup.picasso.PicassoExecutorService: a fixed pool of 3 daemon threads that run the downloads.
package com.squareup.picasso;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class PicassoExecutorService extends ThreadPoolExecutor {
    public PicassoExecutorService() {
        super(3, 3, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>(), runnable -> {
            Thread thread = new Thread(runnable, "Picasso-download");
            // daemon threads do not keep the process alive after the app ends
            thread.setDaemon(true);
            return thread;
        });
    }
}
