/*
 * Empty ARouter provider contract; it declares no methods beyond IProvider's.
 */
package com.calnetor.iia.announce_api;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IOuterAppService extends IProvider {
}
