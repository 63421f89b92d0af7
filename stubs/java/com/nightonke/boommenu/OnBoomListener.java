// Stand-in for BoomMenu's OnBoomListener: told which button was tapped.
package com.nightonke.boommenu;

import android.view.View;

public interface OnBoomListener {
    void onClicked(int index, View boomButton);
}
