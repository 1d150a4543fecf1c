/*
 * String constants: the literal text "null", which DataListRequest treats like an empty date, and
 * the Chinese frequency labels that DataListRequest matches with equals to pick begin dates and
 * default look-back windows.
 */
package com.calnetor.irr.rrp_api.indic;

public class Constant {

    //字符串"null"
    public static final String NULL = "null";

    //时间周期缩写
    public static final String WEEK = "周";

    public static final String TWO_WEEK = "两周";

    public static final String HALF_MONTH = "半月";

    public static final String MONTH = "月";

    public static final String QUARTER = "季";

    public static final String THREE_ONE_MONTH = "旬";

    public static final String HALF_YEAR = "半年";

    public static final String YEAR = "年";

    public static final String DAY = "日";

    public static final String DAY_WORK = "日(工作日)";

    public static final String UNDEFINED = "不定期";
}
