/*
 * Pairs one StockBean with the id of the watch-list group it was placed in.
 */
package com.calnetor.irr.rrp_api.selfstock.bean;

import com.calnetor.irr.rrp_api.servicestock.bean.StockBean;

public class SelfStockBean {
    /**
     * Stays -1 until setGroupId is called, so -1 means no group has been set on this bean.
     */
    private long groupId = -1;
    private StockBean stockBean;

    public long getGroupId() {
        return groupId;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public StockBean getStockBean() {
        return stockBean;
    }

    public void setStockBean(StockBean stockBean) {
        this.stockBean = stockBean;
    }
}
