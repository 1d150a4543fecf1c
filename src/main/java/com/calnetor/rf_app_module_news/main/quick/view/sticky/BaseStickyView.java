/*
 * Default StickyView implementation whose sticky view type is always 0.
 */
package com.calnetor.rf_app_module_news.main.quick.view.sticky;

public class BaseStickyView implements StickyView {

    @Override
    public int getStickViewType() {
        return 0;
    }

}
