// Stand-in for BoomMenu's ButtonPlaceEnum: how many buttons the menu places.
package com.nightonke.boommenu.BoomButtons;

public enum ButtonPlaceEnum {
    SC_5_1(5);

    public final int number;

    ButtonPlaceEnum(int number) {
        this.number = number;
    }

    public int buttonNumber() {
        return number;
    }
}
