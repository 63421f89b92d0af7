// Stand-in for androidx.appcompat.app.AlertDialog: a Dialog showing the message and the negative/positive buttons its Builder was given.
package androidx.appcompat.app;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Lays out the message, then the negative and positive buttons, in a padded vertical layout.
 * Unlike the library's dialog, it has no title, icon or item list, and this Builder has no
 * setMessage or setPositiveButton setters, so its params are filled directly.
 */
public class AlertDialog extends Dialog {
    public final Button positiveButton;
    public final Button negativeButton;

    public AlertDialog(Context context, AlertController.AlertParams params) {
        super(context);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        TextView messageView = new TextView(context);
        messageView.setText(params.mMessage);
        messageView.setVisibility(params.mMessage == null ? View.GONE : View.VISIBLE);
        root.addView(messageView);
        LinearLayout buttons = new LinearLayout(context);
        negativeButton = button(buttons, params.mNegativeButtonText, params.mNegativeButtonListener, DialogInterface.BUTTON_NEGATIVE);
        positiveButton = button(buttons, params.mPositiveButtonText, params.mPositiveButtonListener, DialogInterface.BUTTON_POSITIVE);
        root.addView(buttons);
        setContentView(root);
    }

    // A button that reports `which` to the listener, then closes the dialog; hidden without text.
    public Button button(LinearLayout parent, CharSequence text, DialogInterface.OnClickListener listener, int which) {
        Button button = new Button(getContext());
        button.setText(text);
        button.setVisibility(text == null ? View.GONE : View.VISIBLE);
        button.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(this, which);
            }
            dismiss();
        });
        parent.addView(button);
        return button;
    }

    public static class Builder {
        public final AlertController.AlertParams params;

        public Builder(Context context) {
            params = new AlertController.AlertParams(context);
        }

        public AlertDialog create() {
            return new AlertDialog(params.context, params);
        }
    }
}
