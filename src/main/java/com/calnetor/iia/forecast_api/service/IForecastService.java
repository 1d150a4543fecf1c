/*
 * Marker interface extending ARouter's IProvider, with no methods of its own.
 */
package com.calnetor.iia.forecast_api.service;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IForecastService extends IProvider {
}
