// Stand-in for KProgressHUD: a small centred dialog with a custom view (a spinner) and a label over a dimmed screen.
package com.kaopiz.kprogresshud;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Keeps the HUD's settings in fields that its inner dialog reads only once, in onCreate, when it
 * is first shown; a label set after that stays unchanged on screen here, while KProgressHUD's
 * setLabel also updates a dialog that is already built.
 */
public class KProgressHUD {
    /** the dialog; dismiss it with progressDialog.dismiss() */
    public ProgressDialog progressDialog;
    /** background colour of the HUD box */
    public int windowColor = 0xCC000000;
    public float dimAmount;
    public boolean cancellable = true;
    public String label;

    public KProgressHUD(Context context) {
        this.progressDialog = new ProgressDialog(context);
    }

    public KProgressHUD setCancellable(boolean cancellable) {
        this.cancellable = cancellable;
        return this;
    }

    /** 0 leaves the screen as it is, 1 blacks it out */
    public KProgressHUD setDimAmount(float dimAmount) {
        this.dimAmount = dimAmount;
        return this;
    }

    public KProgressHUD setLabel(String label) {
        this.label = label;
        return this;
    }

    public KProgressHUD show() {
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
        return this;
    }

    /** Stand-in for KProgressHUD's inner ProgressDialog: built from the HUD's settings when first shown. */
    public class ProgressDialog extends Dialog {
        public View customView;

        public ProgressDialog(Context context) {
            super(context);
        }

        /** what is shown above the label */
        public void setView(View view) {
            customView = view;
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setCancelable(cancellable);
            Window window = getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.dimAmount = dimAmount;
            attributes.gravity = Gravity.CENTER;
            window.setAttributes(attributes);

            LinearLayout box = new LinearLayout(getContext());
            box.setOrientation(LinearLayout.VERTICAL);
            box.setGravity(Gravity.CENTER);
            int padding = (int) (16 * getContext().getResources().getDisplayMetrics().density);
            box.setPadding(padding, padding, padding, padding);
            GradientDrawable background = new GradientDrawable();
            background.setColor(windowColor);
            background.setCornerRadius(padding / 2f);
            box.setBackground(background);
            if (customView != null) {
                box.addView(customView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            TextView labelView = new TextView(getContext());
            labelView.setTextColor(Color.WHITE);
            labelView.setText(label);
            labelView.setVisibility(label == null ? View.GONE : View.VISIBLE);
            box.addView(labelView);
            setContentView(box);
        }
    }
}
