// Stand-in for androidx.appcompat.app.AlertController: only its AlertParams, the state an AlertDialog.Builder fills.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

/**
 * Holds only the message and two buttons; the library's AlertParams also holds a title, an icon
 * and list items.
 */
public class AlertController {

    public static class AlertParams {
        public final Context context;
        public CharSequence mMessage;
        public CharSequence mPositiveButtonText;
        public DialogInterface.OnClickListener mPositiveButtonListener;
        public CharSequence mNegativeButtonText;
        public DialogInterface.OnClickListener mNegativeButtonListener;

        public AlertParams(Context context) {
            this.context = context;
        }
    }
}
