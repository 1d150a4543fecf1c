package com.calnetor.rf_app_module_selffund.common.net.bean;

/**
 * 六大指数行情: one DataBean per index; rise/flat/fall count the index's members.
 */
public class SixIndexNetBean {

    public static class DataBean {
        public String ticker;
        public String shortNM;
        public double lastPrice;
        public double change;
        public double changePct;
        /**
         * These are primitive counts, so a missing count cannot be told apart from zero.
         */
        public int rise;
        public int flat;
        public int fall;
    }
}
