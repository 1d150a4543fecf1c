package com.calnetor.iia.servicestock_api.bean;

import java.util.List;

/**
 * JSON body naming the assets a request is about.
 */
public class RequestBody {
    /**
     * setAssets keeps the caller's list itself, so later changes to that list change the body.
     */
    private List<AssetsBean> assets;

    public void setAssets(List<AssetsBean> assets) {
        this.assets = assets;
    }

    /**
     * One asset, by ticker.
     */
    public static class AssetsBean {
        private String ticker;

        public AssetsBean(String ticker) {
            this.ticker = ticker;
        }

        public String getTicker() {
            return ticker;
        }
    }
}
