/*
 * Describes one guide overlay for the com.binioter.guideview library. It inflates the home-enter
 * guide layout with no parent and reports anchor 4, fit position 32, X offset 0 and Y offset 10.
 */
package com.calnetor.irobot.guide.component;

import android.view.LayoutInflater;
import android.view.View;

import com.binioter.guideview.Component;
import com.calnetor.irobot.R;

public class HomeEnterComponent implements Component {
    @Override
    public View getView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.rf_layout_guide_home_enter, null);
    }

    @Override
    public int getAnchor() {
        return 4;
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
        return 10;
    }
}
