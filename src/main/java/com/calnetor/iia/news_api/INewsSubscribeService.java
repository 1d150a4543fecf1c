/*
 * Marker interface extending ARouter's IProvider, with no methods of its own.
 */
package com.calnetor.iia.news_api;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface INewsSubscribeService extends IProvider {

}
