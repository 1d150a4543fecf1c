/*
 * Response holder for today's single K-line bar, read by getKlineData before any history request.
 */
package com.calnetor.iia.servicestock.service.kline;

import com.calnetor.iia.servicestock_api.bean.KLineBean;

public class TodayKlineBean {

    private KLineBean.DataBean data;

    public KLineBean.DataBean getData() {
        return data;
    }
}
