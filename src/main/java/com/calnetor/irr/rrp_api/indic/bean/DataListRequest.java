/*
 * Collects per-indicator query entries and turns each entry's period date and frequency into a
 * yyyyMMdd date range. Callers add entries with addIndic, may then apply one month window to all
 * of them with setMonthType, and must call analysisDate before reading begin and end dates, which
 * stay null until then. analysisDate derives the end date first because the begin date is counted
 * back from it. Every date calculation goes through one shared static Calendar fixed to GMT+8.
 */
package com.calnetor.irr.rrp_api.indic.bean;

import android.text.TextUtils;

import com.calnetor.irr.rrp_api.indic.Constant;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

/**
 * 给定 日期/时间周期
 * 查询 指标信息
 */

public class DataListRequest extends ArrayList<DataListRequest.DataRequest> {

    /**
     * Created on first use and shared by every instance; each access resets it to the current
     * time.
     */
    private static Calendar sZoneTimeCalendar;

    public void addIndic(String indicId, String frequency, String periodDate) {
        addIndic(indicId, frequency, periodDate, null);
    }

    /**
     * Entries with a null or empty indicId are dropped without notice; the other arguments are
     * stored unchecked, and a null month type lets the frequency pick the window later.
     */
    public void addIndic(String indicId, String frequency, String periodDate, EMonthType eMonthType) {
        if (TextUtils.isEmpty(indicId)) {
            return;
        }
        DataRequest dataRequest = new DataRequest();
        dataRequest.setFrequency(frequency);
        dataRequest.setIndicId(indicId);
        dataRequest.setPeriodDate(periodDate);
        dataRequest.seteMonthType(eMonthType);
        add(dataRequest);
    }

    /**
     * For example, periodDate "2020-12-31" with frequency 日 and no month type gives endDate
     * 20201231, then 12 plus 12 months back gives beginDate 20181231.
     */
    public void analysisDate() {
        if (isEmpty()) {
            return;
        }
        for (DataRequest dataRequest : this) {
            //处理结束日期
            dataRequest.setEndDate(getEndData(dataRequest.getPeriodDate()));
            //计算开始日期
            dataRequest.setBeginDate(getBeginDate(dataRequest.getFrequency(), dataRequest.getEndDate(), dataRequest.geteMonthType()));
        }
    }

    /**
     * Only entries already in the list are changed; entries added afterwards keep the type passed
     * to addIndic.
     */
    public void setMonthType(EMonthType eMonthType) {
        if (isEmpty()) {
            return;
        }
        for (DataRequest data : this) {
            data.seteMonthType(eMonthType);
        }
    }

    /**
     * 获取已请求指标的开始时间
     */
    private String getBeginDate(String frequency, String endDate, EMonthType eMonthType) {
        // Monthly and quarterly frequencies always get this fixed earliest date, and so does any
        // window whose month count is not positive, such as ALL_TYPE with -1.
        String beginDate = "19491001";
        if (Constant.MONTH.equals(frequency)) {
            return beginDate;
        }
        if (Constant.QUARTER.equals(frequency)) {
            return beginDate;
        }

        // An explicit month type wins over the frequency default.
        if (eMonthType == null) {
            eMonthType = getBeginIntervalByFrequency(frequency);
        }
        int month = eMonthType.getMonth();
        if (month > 0) {
            // Daily series step back twelve more months, so ONE_YEAR_TYPE's 12 becomes 24.
            if (Constant.DAY.equals(frequency) || Constant.DAY_WORK.equals(frequency)) {
                //选择的是日，则多取一年的数据
                month = month + 12;
            }
            beginDate = getLastMonthDate(endDate, month);
        }
        return beginDate;
    }

    /**
     * One frequency per entry in list order, with duplicates and nulls kept; an empty list yields
     * null rather than an empty list.
     */
    public List<String> getFrequencyList() {
        if (!isEmpty()) {
            List<String> frequencyList = new ArrayList<>();
            for (DataRequest dataRequest : this) {
                frequencyList.add(dataRequest.getFrequency());
            }
            return frequencyList;
        }
        return null;
    }

    /**
     * 获取已请求指标的结束时间
     */
    private String getEndData(String periodDate) {
        String endDate;
        // The literal string "null" is handled like a missing date and replaced by today's date.
        if (TextUtils.isEmpty(periodDate) || Constant.NULL.equals(periodDate)) {
            endDate = nowDate();
        } else {
            // Dashes are stripped, so "2020-12-31" becomes "20201231"; other formats pass through
            // unchanged.
            if (periodDate.contains("-")) {
                periodDate = periodDate.replace("-", "");
            }
            endDate = periodDate;
        }
        return endDate;
    }

    /**
     * Default windows when no month type is given: daily series one year, weekly through monthly
     * five years, quarterly through irregular twenty years.
     */
    private EMonthType getBeginIntervalByFrequency(String frequency) {
        EMonthType eMonthType;
        if (Constant.DAY.equals(frequency) || Constant.DAY_WORK.equals(frequency)) {
            //日频
            eMonthType = EMonthType.ONE_YEAR_TYPE;
        } else if (Constant.WEEK.equals(frequency) || Constant.TWO_WEEK.equals(frequency)
                || Constant.THREE_ONE_MONTH.equals(frequency) || Constant.HALF_MONTH.equals(frequency)
                || Constant.MONTH.equals(frequency)) {
            //周频 两周 旬 半月 月
            eMonthType = EMonthType.FIVE_YEAR_TYPE;
        } else if (Constant.QUARTER.equals(frequency) || Constant.HALF_YEAR.equals(frequency)
                || Constant.YEAR.equals(frequency) || Constant.UNDEFINED.equals(frequency)) {
            //季频 半年 年 不定期
            eMonthType = EMonthType.TWENTY_YEAR_TYPE;
        } else {
            // Unknown or null frequencies fall back to one year.
            eMonthType = EMonthType.ONE_YEAR_TYPE;
        }

        return eMonthType;
    }

    /**
     * 获取endDate之前m个月的日期
     */
    public String getLastMonthDate(String endDate, int m) {

        // Null yields an empty string rather than a date.
        if (endDate == null) {
            return "";
        }
        int endDateLen = endDate.length();
        // Both length checks return the input as is, so any string under eight characters passes
        // through uncomputed.
        if (endDateLen < 5) {
            return endDate;
        }
        if (endDateLen < 8) {
            return endDate;
        }
        // Characters after the eighth are ignored; non-digit characters in the first eight make
        // Integer.valueOf throw NumberFormatException.
        endDate = endDate.substring(0, 8);
        String yearStr = endDate.substring(0, 4);
        String monthStr = endDate.substring(4, 6);
        String dayStr = endDate.substring(6, 8);
        int year = Integer.valueOf(yearStr);
        int month = Integer.valueOf(monthStr);
        int day = Integer.valueOf(dayStr);

        Calendar curTime = getCurTimeZoneCalendar();

        int startMonth;
        curTime.set(year, month - 1, day);
        // Calendar.add clamps the day to the target month's length, so 20200331 minus one month
        // gives 20200229.
        curTime.add(Calendar.MONTH, -m);

        year = curTime.get(Calendar.YEAR);
        startMonth = curTime.get(Calendar.MONTH) + 1;
        day = curTime.get(Calendar.DATE);
        // Packing as year*10000+month*100+day zero-pads month and day, e.g. 2018, 12, 31 gives
        // "20181231".
        return Integer.toString(year * 10000 + startMonth * 100 + day);
    }

    /**
     * 当前日期，格式yyyyMMdd
     */
    private String nowDate() {
        Calendar curTime = getCurTimeZoneCalendar();

        int year = curTime.get(Calendar.YEAR);
        int month = curTime.get(Calendar.MONTH) + 1;
        int day = curTime.get(Calendar.DATE);

        // dateAddZero pads month and day to two digits, so 5 March 2021 gives "20210305".
        return year + dateAddZero(month) + dateAddZero(day);
    }

    /**
     * Each call resets the shared Calendar to the current instant, discarding any date an earlier
     * caller set on it.
     */
    private synchronized Calendar getCurTimeZoneCalendar() {
        String timeZoneId = "+" + 8;
        if (sZoneTimeCalendar == null) {
            sZoneTimeCalendar = Calendar.getInstance(TimeZone.getTimeZone("GMT" + timeZoneId));
        }
        sZoneTimeCalendar.setTimeInMillis(System.currentTimeMillis());
        return sZoneTimeCalendar;
    }

    /**
     * 日期的月份或日期小于10时，增加0
     */
    private String dateAddZero(int time) {
        if (time < 10) {
            return "0" + time;
        } else {
            return time + "";
        }
    }

    /**
     * Plain holder for one query: addIndic fills indicId, frequency, periodDate and month type,
     * and analysisDate fills endDate and beginDate.
     */
    public static class DataRequest {
        private String indicId;
        private String beginDate;
        private String endDate;
        private String frequency;
        private String periodDate;
        private EMonthType eMonthType;

        public String getIndicId() {
            return indicId;
        }

        public void setIndicId(String indicId) {
            this.indicId = indicId;
        }

        public String getBeginDate() {
            return beginDate;
        }

        public void setBeginDate(String beginDate) {
            this.beginDate = beginDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public String getFrequency() {
            return frequency;
        }

        public void setFrequency(String frequency) {
            this.frequency = frequency;
        }

        public String getPeriodDate() {
            return periodDate;
        }

        public void setPeriodDate(String periodDate) {
            this.periodDate = periodDate;
        }

        public EMonthType geteMonthType() {
            return eMonthType;
        }

        public void seteMonthType(EMonthType eMonthType) {
            this.eMonthType = eMonthType;
        }
    }
}
