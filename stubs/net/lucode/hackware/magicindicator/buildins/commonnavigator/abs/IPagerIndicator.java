// Stand-in for MagicIndicator IPagerIndicator: the mark under the tabs; it gets each tab's bounds and
// follows the pager's scroll.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.graphics.Rect;

import java.util.List;

public interface IPagerIndicator {
    void onPositionDataProvide(List<Rect> tabBounds);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
}
