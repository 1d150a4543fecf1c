/*
 * Describes one guide overlay for the com.binioter.guideview library. It inflates the zixun arrow
 * guide layout with no parent and reports anchor 2, fit position 32 and zero offsets on both axes.
 */
package com.calnetor.irobot.guide.component;

import android.view.LayoutInflater;
import android.view.View;

import com.binioter.guideview.Component;
import com.calnetor.irobot.R;

public class ZiXunArrowComponent implements Component {

    @Override
    public View getView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.rf_layout_guide_zixun_arrow, null);
    }

    @Override
    public int getAnchor() {
        return 2;
    }

    @Override
    public int getFitPosition() {
        return 32;
    }

    @Override
    public int getXOffset() {
        return 0;
    }

    @Override
    public int getYOffset() {
        return 0;
    }
}
