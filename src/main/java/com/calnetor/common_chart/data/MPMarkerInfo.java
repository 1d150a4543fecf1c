/*
 * Carries what one marker shows: a title, a value text or a drawable, and a list of coloured
 * key/value rows. Title, value and drawable are mutable and start null. The row list starts empty
 * and is reached only through getItemList(), which callers add to directly.
 */
package com.calnetor.common_chart.data;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;

/**
 * What a marker shows: a title, a value or a drawable, and optional key/value rows with colours.
 */
public class MPMarkerInfo {
    private String title;
    private String value;
    private Drawable drawable;
    /**
     * Final and never null; getItemList() returns this list itself, so rows are added or cleared
     * through it.
     */
    private final ArrayList<MarkerInnerItemInfo> itemList = new ArrayList<>();

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    public ArrayList<MarkerInnerItemInfo> getItemList() {
        return itemList;
    }

    /**
     * Immutable row whose key text, value text and colour are fixed by the constructor.
     */
    public static class MarkerInnerItemInfo {
        private final String itemKey;
        private final String itemValue;
        private final int itemColor;

        public MarkerInnerItemInfo(String itemKey, String itemValue, int itemColor) {
            this.itemKey = itemKey;
            this.itemValue = itemValue;
            this.itemColor = itemColor;
        }

        public String getItemKey() {
            return itemKey;
        }

        public String getItemValue() {
            return itemValue;
        }

        public int getItemColor() {
            return itemColor;
        }
    }
}
