/*
 * Shows two coloured legend entries in a row, each a bullet character followed by a label. The
 * first entry is fixed; the second starts as a bare bullet until setSub2 names it.
 */
package com.calnetor.irobot.widgets;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Chart legend for a card header: "我的组合" and a second series named by setSub2, each with its colour dot. */
public class SubTitile extends LinearLayout {
    private final TextView mSub2;

    public SubTitile(Context context) {
        super(context);
        setGravity(Gravity.CENTER_VERTICAL);
        addView(label(context, "我的组合", Color.rgb(0x3d, 0x8e, 0xf0)));
        mSub2 = label(context, "", Color.rgb(0xf5, 0xa6, 0x23));
        addView(mSub2);
    }

    private static TextView label(Context context, String text, int color) {
        TextView tv = new TextView(context);
        // The two trailing spaces separate this entry from the next one.
        tv.setText("\u25CF " + text + "  ");
        tv.setTextColor(color);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        return tv;
    }

    public void setSub2(String name) {
        // Rewrites the whole text, keeping the bullet prefix but not the trailing spaces.
        mSub2.setText("\u25CF " + name);
    }
}
