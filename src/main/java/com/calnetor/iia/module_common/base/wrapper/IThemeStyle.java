/*
 * Applies an EThemeColor to a view or wrapper.
 */
package com.calnetor.iia.module_common.base.wrapper;

import com.calnetor.iia.module_common.view.EThemeColor;

public interface IThemeStyle {
    void setThemeStyle(EThemeColor color);
}
