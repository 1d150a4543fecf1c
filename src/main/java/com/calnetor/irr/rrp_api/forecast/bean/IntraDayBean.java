/*
 * Stores an intraday snapshot: a trade type, two long timestamps, and three nested groups for the
 * index quote, the rise and fall counts, and the limit counts. The outer class only holds
 * references to the nested objects, which stay null until their setters run, so a reader must
 * null-check them before use. The nested classes carry no logic, and values pass through
 * unchanged.
 */
package com.calnetor.irr.rrp_api.forecast.bean;

public class IntraDayBean {
    /**
     * tradeType : 1
     * lastTradeDate : 1551770400000
     * ShanghaiIndex : {"index":3107.4114,"growBy":0.0055064677,"growByRate":0.00017743361}
     * growDistribute : {"growNo":828,"dropNo":1126}
     * limitNo : {"upNo":29,"bottomNo":2}
     */

    private int tradeType;
    private long lastTradeDate;
    private long ts;
    /**
     * The field name starts with a capital letter and matches the ShanghaiIndex key in the sample
     * letter for letter. This matters for any binding that maps keys to field names exactly.
     */
    private ShanghaiIndexBean ShanghaiIndex;
    private GrowDistribute growDistribute;
    private LimitNo limitNo;

    public long getTs() {
        return ts;
    }

    public void setTs(long ts) {
        this.ts = ts;
    }

    public int getTradeType() {
        return tradeType;
    }

    public void setTradeType(int tradeType) {
        this.tradeType = tradeType;
    }

    public long getLastTradeDate() {
        return lastTradeDate;
    }

    public void setLastTradeDate(long lastTradeDate) {
        this.lastTradeDate = lastTradeDate;
    }

    public ShanghaiIndexBean getShanghaiIndex() {
        return ShanghaiIndex;
    }

    public void setShanghaiIndex(ShanghaiIndexBean ShanghaiIndex) {
        this.ShanghaiIndex = ShanghaiIndex;
    }

    public GrowDistribute getGrowDistribute() {
        return growDistribute;
    }

    public void setGrowDistribute(GrowDistribute growDistribute) {
        this.growDistribute = growDistribute;
    }

    public LimitNo getLimitNo() {
        return limitNo;
    }

    public void setLimitNo(LimitNo limitNo) {
        this.limitNo = limitNo;
    }

    /**
     * All three values are floats. The sample index 3107.4114 has eight significant digits, and
     * float spacing near 3107 is about 0.00024, so a stored value may differ from the source in
     * the last decimal places.
     */
    public static class ShanghaiIndexBean {
        /**
         * index : 3107.4114
         * growBy : 0.0055064677
         * growByRate : 0.00017743361
         */

        private float index;
        private float growBy;
        private float growByRate;

        public float getIndex() {
            return index;
        }

        public void setIndex(float index) {
            this.index = index;
        }

        public float getGrowBy() {
            return growBy;
        }

        public void setGrowBy(float growBy) {
            this.growBy = growBy;
        }

        public float getGrowByRate() {
            return growByRate;
        }

        public void setGrowByRate(float growByRate) {
            this.growByRate = growByRate;
        }
    }

    /**
     * growNo and dropNo are independent counts (sample 828 and 1126), and no total or ratio is
     * computed from them here.
     */
    public static class GrowDistribute {
        /**
         * growNo : 828
         * dropNo : 1126
         */

        private int growNo;
        private int dropNo;

        public int getGrowNo() {
            return growNo;
        }

        public void setGrowNo(int growNo) {
            this.growNo = growNo;
        }

        public int getDropNo() {
            return dropNo;
        }

        public void setDropNo(int dropNo) {
            this.dropNo = dropNo;
        }
    }

    /**
     * upNo and bottomNo are plain ints (sample 29 and 2) that default to 0 when unset, and nothing
     * checks them against the GrowDistribute counts.
     */
    public static class LimitNo {
        /**
         * upNo : 29
         * bottomNo : 2
         */

        private int upNo;
        private int bottomNo;

        public int getUpNo() {
            return upNo;
        }

        public void setUpNo(int upNo) {
            this.upNo = upNo;
        }

        public int getBottomNo() {
            return bottomNo;
        }

        public void setBottomNo(int bottomNo) {
            this.bottomNo = bottomNo;
        }
    }
}
