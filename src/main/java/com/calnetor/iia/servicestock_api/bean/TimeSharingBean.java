/*
 * Callers read data, then its points list; either can be null and the list can be empty, so both
 * are checked before each point's totalVolume is read.
 */
package com.calnetor.iia.servicestock_api.bean;

import java.util.List;

/**
 * Time-sharing (intraday) points of a security.
 */
public class TimeSharingBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Points keep the order they arrived in; nothing here sorts them.
         */
        private List<PointsBean> points;

        public List<PointsBean> getPoints() {
            return points;
        }

        public static class PointsBean {
            /**
             * Primitive double, so an absent volume reads as 0.0.
             */
            private double totalVolume;

            public double getTotalVolume() {
                return totalVolume;
            }

            public void setTotalVolume(double totalVolume) {
                this.totalVolume = totalVolume;
            }
        }
    }
}
