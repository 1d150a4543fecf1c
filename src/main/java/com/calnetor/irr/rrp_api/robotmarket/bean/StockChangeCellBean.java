/*
 * Turns one MsgBean alert message into the display strings of a list cell: time of day, name,
 * ticker, a description label and a formatted value. The constructor stores the name and ticker,
 * formats the timestamp, then calls parseDescAndValue. That method resolves the main type with
 * ESct.search, takes the label from EBt.search or from the message, and passes the raw value to
 * getESctValue. That switch chooses, for each main type, between percentValue for signed
 * percentages, transHandle for share counts shown in 手 with 万/亿/万亿 units, a 元 suffix, or blank
 * text. All numeric output ends in number2Round, which fixes the decimal places with half-up
 * rounding.
 */
package com.calnetor.irr.rrp_api.robotmarket.bean;

import android.text.TextUtils;

import com.calnetor.irr.rrp_api.robotmarket.constant.EBt;
import com.calnetor.irr.rrp_api.robotmarket.constant.ESct;

import java.math.RoundingMode;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class StockChangeCellBean {

    /**
     * All five display fields stay null when the constructor gets a null bean, and each can be
     * replaced through its setter.
     */
    private String time;

    private String name;

    private String ticker;

    private String desc;

    private String value;

    /**
     * Divisors for the 亿, 万 and 万亿 units in getFormattedStringWithUnit.
     */
    private static final double HUNDRED_MILLION = 1e8;

    private static final double TEN_THOUSAND = 1e4;

    private static final double TRILLION = 1e12;

    /**
     * Shared by every instance because it is static; it keeps only the 24-hour time of day in the
     * default time zone and drops the date.
     */
    private static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");

    private synchronized String formatTime(Date date) {
        return timeFormat.format(date);
    }

    /**
     * 将股数转换为以“手”为单位的字符串，转换失败时返回原字符串
     */
    private String transHandle(String num) {
        try {
            // One 手 is 100 shares and partial hands round up: "1250" gives 12.5, then "13手".
            int result = (int) Math.ceil(Float.valueOf(num) / 100);
            if (result < 10000) {
                num = result + "手";
            } else {
                // From 10000 hands on, a unit is added: 156780 hands becomes "15.68万", which is
                // split after two decimals into "15.68" and "万", then re-rounded to one place as
                // "15.7万手".
                String unitStr = number2StringWithUnit(result);
                int index = unitStr.indexOf(".") + 3;
                String handStr = unitStr.substring(index, unitStr.length());
                num = number2Round(Double.valueOf(unitStr.substring(0, index)), 1) + handStr + "手";
            }
        } catch (Exception e) {

        }

        return num;
    }

    /**
     * str is a fraction: "0.0523" gives "+5.23%". With isFollowUp, positive values get the 后续上涨
     * prefix and all others get 后续下跌, so "-0.012" gives "后续下跌-1.20%". Unparsable text comes back
     * unchanged.
     */
    private String percentValue(String str, boolean isFollowUp) {
        String result = str;
        try {
            Double value = Double.valueOf(str);
            if (isFollowUp) {
                if (value > 0) {
                    result = "后续上涨" + anyNumber2StringWithPercent(value);
                } else {
                    result = "后续下跌" + anyNumber2StringWithPercent(value);
                }
            } else {
                result = anyNumber2StringWithPercent(value);
            }
        } catch (NumberFormatException e) {

        }
        return result;
    }

    private void parseDescAndValue(int type, int subType, String value, String desc) {
        // search falls back to DEFAULT for unknown codes, so getESctValue always switches on a
        // non-null constant.
        ESct sct = ESct.search(type);
        // Only type 12 takes its label from the message's own n field; 5 and 6 use fixed labels,
        // and every other type looks up the subtype in EBt, which gives "--" when no pair matches.
        if (type == 12) {
            this.desc = desc;
        } else if (type == 5) {
            this.desc = "重要公告";
        } else if (type == 6) {
            this.desc = "相似K线";
        } else {
            this.desc = EBt.search(sct, subType);
        }
        this.value = getESctValue(sct, value, subType);
    }

    public StockChangeCellBean(MsgBean bean) {
        if (bean != null) {
            this.ticker = bean.getT();
            this.name = bean.getSn();
            // new Date(long) reads getTs as epoch milliseconds.
            this.time = formatTime(new Date(bean.getTs()));
            parseDescAndValue(bean.getSct(), bean.getBt(), bean.getV(), bean.getN());
        }
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTicker() {
        return ticker;
    }

    public void setTicker(String ticker) {
        this.ticker = ticker;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Turns the raw value into display text for each main type. A null value becomes "" in every
     * branch except MULTI_DAYS subtype 11. Types with no case keep the raw value.
     */
    private String getESctValue(ESct type, String value, int subType) {

        switch (type) {
            case DEFAULT:
                value = "";
                break;
            case PRICE_SHAKE:
                if (value != null) {
                    value = percentValue(value, false);
                } else {
                    value = "";
                }
                break;
            case BIG_DEAL:
                if (value != null) {
                    // Subtypes 1 and 2 add a 买入 or 卖出 prefix to the hand count; any other BIG_DEAL
                    // subtype shows no value.
                    if (subType == EBt.BIG_DEAL_1.getBt()) {
                        value = "买入" + transHandle(value);
                    } else if (subType == EBt.BIG_DEAL_2.getBt()) {
                        value = "卖出" + transHandle(value);
                    } else {
                        value = "";
                    }
                } else {
                    value = "";
                }
                break;
            case PRICE_RULE:
                if (value != null) {
                    value = value + "元";
                } else {
                    value = "";
                }
                break;
            case TECH_SIGNAL:
                if (value != null) {
                    value = percentValue(value, false);
                } else {
                    value = "";
                }
                break;
            case MULTI_DAYS:
                // Subtype 11 is shown as a 元 price; the other multi-day signals are shown as
                // signed percentages.
                if (subType == 11) {
                    value = value + "元";
                } else if (value != null) {
                    value = percentValue(value, false);
                } else {
                    value = "";
                }
                break;
            case UP_DOWN_STOP:
                if (value != null) {
                    // Subtype 1 is shown as a hand count, the rest as signed percentages.
                    if (subType == 1) {
                        value = transHandle(value);
                    } else {
                        value = percentValue(value, false);
                    }
                } else {
                    value = "";
                }
                break;
            // Like DEFAULT, both sector types always show an empty value.
            case AREA_LARGE:
            case AREA_LOWER:
                value = "";
                break;
            case SIMILAR_K:
                // percentValue catches only NumberFormatException, so a null value is handled
                // here.
                if (value != null) {
                    value = percentValue(value, true);
                } else {
                    value = "";
                }
                break;
        }
        return value;
    }

    /**
     * 将数值大小转换为带单位的字符串，并对小数位部分四舍五入
     *
     * @param params 数值
     */
    private String number2StringWithUnit(double params) {
        if (Double.isNaN(params)) {
            return "--";
        }
        // NaN and zero are answered here; every other value, negatives included, goes to unit
        // formatting, where a negative never clears a threshold and stays unitless, so -5 gives
        // "-5.00".
        if (params == 0) {
            return "0.00";
        }

        String addSeq = "";
        String result = getFormattedStringWithUnit(params);
        if(TextUtils.isEmpty(result)){
            result = addSeq;
        }
        return result;
    }

    /**
     * 将数值转换为带正负号和百分号的字符串格式
     */
    private String anyNumber2StringWithPercent(double params) {
        // The sign is written here and only the magnitude is formatted: -0.0345 gives "-3.45%",
        // and 0 counts as non-negative, giving "+0.00%".
        if (params >= 0) {
            return "+" + number2StringWithPercent(params);
        } else {
            return "-" + number2StringWithPercent(Math.abs(params));
        }
    }

    /**
     * 将数值转换为带百分号的百分比，并对小数位四舍五入
     */
    private String number2StringWithPercent(double params) {
        return number2Round(params * 100) + "%";
    }

    /**
     * 根据double型的数值，四舍五入取两位小数，不足则补零
     */
    private String number2Round(double params) {
        return number2Round(params, 2);
    }


    /**
     * 根据double型的数值params，四舍五入保留digit位小数
     *
     * @param digit  小数位数
     */
    private String number2Round(double params, int digit) {
        // A new default-locale formatter per call, with exactly digit decimals, half-up rounding
        // and no grouping: 12345.678 at 2 digits gives "12345.68", and 3 gives "3.00".
        NumberFormat nFormat = NumberFormat.getInstance();
        nFormat.setMaximumFractionDigits(digit);
        nFormat.setMinimumFractionDigits(digit);
        nFormat.setRoundingMode(RoundingMode.HALF_UP);
        nFormat.setGroupingUsed(false);
        return nFormat.format(params);
    }


    /**
     * 根据数值大小转换成带有单位（万亿，亿，万）的数值字符串
     */
    private String getFormattedStringWithUnit(double params) {
        try {

            String addSeq = "";
            // Units are tried from the largest down and need a quotient strictly above 1, so
            // exactly 1e12 falls through to "10000.00亿", and values up to 1e4 stay unitless.
            double newParams = params / TRILLION;
            if (newParams > 1) {
                // Padding with "000" keeps the cut at two places past the point inside the string.
                addSeq = number2Round(newParams) + "000";
                return addSeq.substring(0, addSeq.indexOf(".") + 3) + "万亿";
            }
            newParams = params / HUNDRED_MILLION;
            if (newParams > 1) {
                addSeq = number2Round(newParams) + "000";
                return addSeq.substring(0, addSeq.indexOf(".") + 3) + "亿";
            }
            newParams = params / TEN_THOUSAND;
            if (newParams > 1) {
                addSeq = number2Round(newParams) + "000";
                return addSeq.substring(0, addSeq.indexOf(".") + 3) + "万";
            }
            addSeq = number2Round(params) + "000";
            return addSeq.substring(0, addSeq.indexOf(".") + 3);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
