/*
 * Describes one guide overlay for the com.binioter.guideview library. It inflates the zixun
 * function guide layout with no parent and returns the same anchor, fit position and zero offsets
 * as ZiXunArrowComponent.
 */
package com.calnetor.irobot.guide.component;

import android.view.LayoutInflater;
import android.view.View;

import com.binioter.guideview.Component;
import com.calnetor.irobot.R;

public class ZiXunComponent implements Component {
    @Override
    public View getView(LayoutInflater layoutInflater) {
        return layoutInflater.inflate(R.layout.rf_layout_guide_zixun_function, null);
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
