/*
 * Describes one guide overlay for the com.binioter.guideview library. It inflates the golden-fund
 * guide layout with no parent and returns the same anchor 4, fit position 32 and offsets 0 and 10
 * as HomeEnterComponent.
 */
package com.calnetor.irobot.guide.component;

import android.view.LayoutInflater;
import android.view.View;

import com.binioter.guideview.Component;
import com.calnetor.irobot.R;

public class HomeGoldenFundComponent implements Component {
    @Override
    public View getView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.rf_layout_guide_home_golden_fund, null);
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
