/*
 * A status view that can also be themed, as init expects.
 */
package com.calnetor.iia.module_common.base.wrapper;

import com.calnetor.common_view.inter.contract.IStatusContract;

public interface IThemeStatusView extends IStatusContract.IStatusView, IThemeStyle {
}
