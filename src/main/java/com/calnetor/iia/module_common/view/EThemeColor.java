/*
 * Maps the colour styles from the color_style attribute to the integers that initUiType compares
 * against.
 */
package com.calnetor.iia.module_common.view;

public enum EThemeColor {

    DARK(0),
    LIGHT(1);

    final int nativeInt;

    EThemeColor(int value) {
        nativeInt = value;
    }

    public int getNativeInt() {
        return nativeInt;
    }
}
