/*
 * Mutable beans mirroring the response shape given in the field comment below: a status code, a
 * message and an info object holding a list of per-indicator items. Each item carries a value with
 * its unit, currency and frequency, yoy and qoq figures, a privilege flag, and optionally a list
 * of timestamped detail points and a list of supported visual codes. The classes only store and
 * return values; no method validates or converts anything.
 */
package com.calnetor.irr.rrp_api.indic.bean;

import java.util.List;

public class DataListResponse {

    /**
     * code : 200
     * message : null
     * indicatorListDataInfo : {"dataInfoItems":[{"indicId":"6222267739","name":"DY一致预测净利润(2019-2021)","periodDate":"2020-12-31","dataValue":-1(默认)/null,"currency":"CNY","dataUnit":"万元","frequency":"年"}]}
     */

    private int code;
    /**
     * Can be null, as in the sample above.
     */
    private String message;
    /**
     * Stays null when never set, and nothing here guards the nested getters against that.
     */
    private IndicatorListDataInfoBean indicatorListDataInfo;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public IndicatorListDataInfoBean getIndicatorListDataInfo() {
        return indicatorListDataInfo;
    }

    public void setIndicatorListDataInfo(IndicatorListDataInfoBean indicatorListDataInfo) {
        this.indicatorListDataInfo = indicatorListDataInfo;
    }

    /**
     * Wrapper whose only content is the item list.
     */
    public static class IndicatorListDataInfoBean {
        /**
         * Order and duplicates are kept exactly as set; the getter returns the same list
         * reference, not a copy.
         */
        private List<DataInfoItemsBean> dataInfoItems;

        public List<DataInfoItemsBean> getDataInfoItems() {
            return dataInfoItems;
        }

        public void setDataInfoItems(List<DataInfoItemsBean> dataInfoItems) {
            this.dataInfoItems = dataInfoItems;
        }

        /**
         * One indicator's result; the sample above lists the wire fields, and the Java fields add
         * several the sample omits, such as beginDate, statType, indicType and dataSource.
         */
        public static class DataInfoItemsBean {
            /**
             * indicId : 6222267739
             * name : DY一致预测净利润(2019-2021)
             * periodDate : 2020-12-31
             * dataValue : -1(默认)/null
             * currency : CNY
             * dataUnit : 万元
             * frequency : 年
             * defaultVisual : 3
             * isUpdate : 0
             * dataInfoYoy:1.02
             * dataInfoQoq:-0.33
             * privilege:0（0表示无权限，1表示有权限）
             */

            private String indicId;
            private String name;
            private String periodDate;
            /**
             * A primitive double, so it reads 0.0 when never set and cannot hold the null the
             * sample allows.
             */
            private double dataValue;
            private String currency;
            private String dataUnit;
            private String frequency;
            /**
             * Integer code, 3 in the sample above.
             */
            private int defaultVisual;
            private boolean isUpdate;
            /**
             * NaN until set, so a missing figure can be told apart from a real 0 with
             * Double.isNaN; qoq below follows the same rule.
             */
            private double yoy = Double.NaN;
            private double qoq = Double.NaN;
            /**
             * Defaults to true, so an item with no privilege value set counts as permitted; the
             * sample uses 0 for no privilege and 1 for privilege.
             */
            private boolean hasPrivilege = true;
            /**
             * Absent from the sample; null until set, like the three fields after it.
             */
            private String beginDate;
            private String statType;
            private String indicType;
            private String dataSource;

            public String getDataUnit() {
                return dataUnit;
            }

            public void setDataUnit(String dataUnit) {
                this.dataUnit = dataUnit;
            }

            public String getDataSource() {
                return dataSource;
            }

            public void setDataSource(String dataSource) {
                this.dataSource = dataSource;
            }

            /**
             * Series points for the indicator, null when never set.
             */
            private List<DataDetailBean> dataDetail;
            /**
             * 参照 DataRequest rrp_app
             */
            private List<Integer> supportedVisual;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getIndicId() {
                return indicId;
            }

            public void setIndicId(String indicId) {
                this.indicId = indicId;
            }

            public String getFrequency() {
                return frequency;
            }

            public void setFrequency(String frequency) {
                this.frequency = frequency;
            }

            public String getCurrency() {
                return currency;
            }

            public void setCurrency(String currency) {
                this.currency = currency;
            }

            public int getDefaultVisual() {
                return defaultVisual;
            }

            public void setDefaultVisual(int defaultVisual) {
                this.defaultVisual = defaultVisual;
            }

            public boolean isIsUpdate() {
                return isUpdate;
            }

            public void setIsUpdate(boolean isUpdate) {
                this.isUpdate = isUpdate;
            }

            public String getPeriodDate() {
                return periodDate;
            }

            public void setPeriodDate(String periodDate) {
                this.periodDate = periodDate;
            }

            public double getYoy() {
                return yoy;
            }

            public void setYoy(double yoy) {
                this.yoy = yoy;
            }

            public double getQoq() {
                return qoq;
            }

            public void setQoq(double qoq) {
                this.qoq = qoq;
            }

            public boolean isHasPrivilege() {
                return hasPrivilege;
            }

            public void setHasPrivilege(boolean hasPrivilege) {
                this.hasPrivilege = hasPrivilege;
            }

            public String getBeginDate() {
                return beginDate;
            }

            public void setBeginDate(String beginDate) {
                this.beginDate = beginDate;
            }

            public double getDataValue() {
                return dataValue;
            }

            public void setDataValue(double dataValue) {
                this.dataValue = dataValue;
            }

            public void setStatType(String statType) {
                this.statType = statType;
            }

            public String getStatType() {
                return this.statType;
            }

            public String getIndicType() {
                return this.indicType;
            }

            public void setIndicType(String indicType) {
                this.indicType = indicType;
            }

            /**
             * Returns the stored list itself, so changes made through it show up in this item.
             */
            public List<DataDetailBean> getDataDetail() {
                return dataDetail;
            }

            public void setDataDetail(List<DataDetailBean> dataDetail) {
                this.dataDetail = dataDetail;
            }

            /**
             * Null when never set; callers get the stored list, not a copy.
             */
            public List<Integer> getSupportedVisual() {
                return supportedVisual;
            }

            public void setSupportedVisual(List<Integer> supportedVisual) {
                this.supportedVisual = supportedVisual;
            }

            /**
             * One point of a series: a long timestamp paired with a value, both primitives that
             * read 0 when never set.
             */
            public static class DataDetailBean {
                private long timestamp;
                private double dataValue;

                public long getTimestamp() {
                    return timestamp;
                }

                public void setTimestamp(long timestamp) {
                    this.timestamp = timestamp;
                }

                public double getDataValue() {
                    return dataValue;
                }

                public void setDataValue(double dataValue) {
                    this.dataValue = dataValue;
                }
            }
        }
    }
}
