/*
 * Declares an ARouter provider with a single method that takes no arguments and returns nothing.
 */
package com.calnetor.irr.rrp_api.announce;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IOuterAppService extends IProvider {
    void jumpSelfStockAnnounce();
}
