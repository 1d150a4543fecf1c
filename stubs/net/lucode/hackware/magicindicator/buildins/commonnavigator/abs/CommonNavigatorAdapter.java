// Stand-in for MagicIndicator CommonNavigatorAdapter: supplies CommonNavigator's tabs and indicator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

/**
 * Has no notifyDataSetChanged or observers, unlike MagicIndicator's adapter.
 */
public abstract class CommonNavigatorAdapter {
    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    /** null shows no indicator. */
    public abstract IPagerIndicator getIndicator(Context context);
}
