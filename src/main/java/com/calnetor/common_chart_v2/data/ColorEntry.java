/*
 * Time entry adding a background color and a second color, both exposed only through getters.
 */
package com.calnetor.common_chart_v2.data;

public class ColorEntry extends TimeEntry{

    private int backGroundColor;

    private int color;

    public int getBackGroundColor() {
        return backGroundColor;
    }


    public int getColor() {
        return color;
    }
}
