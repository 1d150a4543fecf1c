/*
 * Contract for views that report an integer sticky view type.
 */
package com.calnetor.rf_app_module_news.main.quick.view.sticky;

public interface StickyView {

    int getStickViewType();
}
