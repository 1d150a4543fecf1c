// Stand-in for GuideView (com.binioter.guideview) Component: a view placed beside the highlighted target.
// getAnchor: 1 left of the target, 2 above, 3 right, 4 below (anything else: over it).
// getFitPosition: 16 aligns to the target's start edge, 32 to its end edge, 48 centres on it.
// getXOffset / getYOffset move the view by that many dp.
package com.binioter.guideview;

import android.view.LayoutInflater;
import android.view.View;

public interface Component {
    View getView(LayoutInflater inflater);

    int getAnchor();

    int getFitPosition();

    int getXOffset();

    int getYOffset();
}
