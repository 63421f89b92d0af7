/*
 * Media scanner client that scans one file for an EditActivity. Once connected, it asks
 * activity.mediaScanner to scan path, and when the scan finishes it disconnects that same
 * connection.
 */
package activity.listeners;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

import white.videostorymaker.musicvideostories.animatedstorymaker.devils.apps.activity.EditActivity;

public class EditMediaScannerClient implements MediaScannerConnection.MediaScannerConnectionClient {
    public final EditActivity activity;
    public final String path;

    public EditMediaScannerClient(EditActivity editActivity, String path) {
        activity = editActivity;
        this.path = path;
    }

    @Override
    public void onMediaScannerConnected() {
        // A null MIME type lets the scanner infer the type from the file extension.
        activity.mediaScanner.scanFile(path, null);
        Log.i("msClient obj", "connection established");
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        activity.mediaScanner.disconnect();
        Log.i("msClient obj", "scan completed");
    }
}
