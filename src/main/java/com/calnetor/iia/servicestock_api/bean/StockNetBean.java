package com.calnetor.iia.servicestock_api.bean;

import java.util.List;

/**
 * The stock table (all equities and indices) in its short JSON keys; message carries the table's
 * update time.
 */
public class StockNetBean {
    private boolean success;
    /**
     * The table's update time, as the server sends it.
     */
    private String message;
    /**
     * One entry per security, mapped into StockDbBean fields.
     */
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * s secid, t code, sn name, c pinyin, e market, a type, ls status, ii/in industry id/name,
     * tc currency.
     */
    public static class DataBean {
        /**
         * The field names are the short JSON keys. Renaming one changes which key fills it.
         */
        private String s;
        private String t;
        private String sn;
        private String c;
        private String e;
        private String a;
        private String ls;
        /**
         * A long, so it reads as 0 when the entry has no industry.
         */
        private long ii;
        private String in;
        private String tc;

        public String getS() {
            return s;
        }

        public String getT() {
            return t;
        }

        public String getSn() {
            return sn;
        }

        public String getC() {
            return c;
        }

        public String getE() {
            return e;
        }

        public String getA() {
            return a;
        }

        public String getLs() {
            return ls;
        }

        public long getIi() {
            return ii;
        }

        public String getIn() {
            return in;
        }

        public String getTc() {
            return tc;
        }
    }
}
