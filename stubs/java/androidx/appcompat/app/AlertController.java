// Stand-in for androidx.appcompat.app.AlertController: only its AlertParams, the state an AlertDialog builder (c.b.k.g_2.a) fills.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

public class AlertController {

    public static class AlertParams {
        public final Context context;
        // mMessage
        public CharSequence h;
        // mPositiveButtonText, mPositiveButtonListener
        public CharSequence i;
        public DialogInterface.OnClickListener j;
        // mNegativeButtonText, mNegativeButtonListener
        public CharSequence k;
        public DialogInterface.OnClickListener l;

        public AlertParams(Context context) {
            this.context = context;
        }
    }
}
