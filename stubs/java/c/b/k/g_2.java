// Stand-in for androidx.appcompat.app.AlertDialog: a Dialog showing the message and the negative/positive buttons its builder (g_2.a) was given.
package c.b.k;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;

public class g_2 extends Dialog {
    public final Button positiveButton;
    public final Button negativeButton;

    public g_2(Context context, AlertController.AlertParams params) {
        super(context);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        TextView messageView = new TextView(context);
        messageView.setText(params.h);
        messageView.setVisibility(params.h == null ? View.GONE : View.VISIBLE);
        root.addView(messageView);
        LinearLayout buttons = new LinearLayout(context);
        negativeButton = button(buttons, params.k, params.l, DialogInterface.BUTTON_NEGATIVE);
        positiveButton = button(buttons, params.i, params.j, DialogInterface.BUTTON_POSITIVE);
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

    // AlertDialog.Builder
    public static class a {
        public final AlertController.AlertParams a;

        public a(Context context) {
            a = new AlertController.AlertParams(context);
        }

        // create
        public g_2 a() {
            return new g_2(a.context, a);
        }
    }
}
