/*
 * Date arithmetic behind the calendar: builds each month's 43-item grid model from a month offset
 * relative to the current clock, turns timestamps into DateBean values, shifts beans by days or
 * whole weeks, tests for the same week, and formats a range as text. Every computation starts from
 * IiaTimeManager's Calendar, so the months and weeks follow that clock, and weekdays are stored
 * from 0 for Sunday to 6 for Saturday.
 */
package com.calnetor.iia.module_common.view.datepicker;

import com.calnetor.iia.module_common.manager.time.IiaTimeManager;
import com.calnetor.iia.module_common.view.datepicker.bean.DateBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 日历工具
 */
public class DatePickerUtils {

    /***
     * 根据月份偏移量获取该月1号的日历
     * @param deviation 月份偏移量
     */
    private static Calendar getCellMonthDate(int deviation) {
        //获取当前系统时间
        Calendar calendar = IiaTimeManager.INSTANCE.getCurCalendar(Locale.CHINESE);
        //当前年份
        int year = calendar.get(Calendar.YEAR);
        //当前月份
        int currentMonth = calendar.get(Calendar.MONTH);
        //偏移后的年份
        int currentYear = 0;
        //偏移后的月份
        int month = 0;
        // Calendar.MONTH is 0-based, so month can come out as 12; Calendar.set on a lenient
        // calendar rolls that into the next year. Example from August 2019 (month 7): deviation 5
        // gives month 12, which is January 2020.
        if (deviation > 0) {
            currentYear = year + deviation / 12;
            month = currentMonth + deviation % 12;
            if (month > 12) {
                currentYear++;
                month -= 12;
            }
        } else {
            // Negative division and remainder round towards zero. Example from August 2019:
            // deviation -596 gives -49 years and -8 months, so month is -1, and the branch sets
            // year 1969 and month 11, December 1969.
            currentYear = year + deviation / 12;
            month = currentMonth + deviation % 12;
            if (month <= 0) {
                currentYear--;
                month = currentMonth + 12 + deviation % 12;
            }
        }
        // Only the date moves to the 1st; the time of day stays as the clock gave it.
        calendar.set(currentYear, month, 1);
        return calendar;
    }

    /**
     * 判断是否为闰年
     */
    private static boolean isLeapYear(int year) {
        // Gregorian rule: 2000 is a leap year, 1900 is not.
        return (year % 4 == 0 && year % 100 != 0) || year % 400 == 0;
    }

    /**
     * 计算某年某月的天数，月份不在1~12时返回0
     */
    private static int getMonthDays(int month, int year) {
        // month is 1-based here, unlike Calendar.MONTH.
        if (month <= 0 || month > 12) return 0;
        int days = isLeapYear(year) ? 29 : 28;
        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                return 31;
            case 4:
            case 6:
            case 9:
            case 11:
                return 30;
            case 2:
            default:
                return days;
        }
    }

    /**
     * 根据月份偏移量获取该月UI所需的日期集合（1个头部 + 42天）
     */
    public static List<DateBean> getMonthUiDateModelList(int deviation) {
        List<DateBean> mMonthModelList = new ArrayList<>();
        //当前月模型
        Calendar monthCalender = getCellMonthDate(deviation);
        int year = monthCalender.get(Calendar.YEAR);//年
        int month = monthCalender.get(Calendar.MONTH);//月
        int day = monthCalender.get(Calendar.DAY_OF_MONTH);//日
        // DAY_OF_WEEK is 1 for Sunday, so weekIndex - 1 is the number of blank cells before day 1.
        int weekIndex = monthCalender.get(Calendar.DAY_OF_WEEK);//星期（1为周日）
        int monthDays = getMonthDays(month + 1, year);//当前月份的天数 30 31 28 29
        //把第一个条目看成是头部，添加到日期集合中。用做头部填充使用
        DateBean headDataModel = new DateBean();
        headDataModel.setYear(year);
        headDataModel.setMonth(month + 1);
        headDataModel.setMonthStr(String.valueOf((month + 1)));
        headDataModel.setYearStr(String.valueOf(year));
        mMonthModelList.add(headDataModel);
        //具体的最大显示天数为42，月份占据最大行数是6行
        for (int i = 0; i < 42; i++) {
            DateBean mDataModel = new DateBean();
            mDataModel.setYear(year);
            mDataModel.setMonth(month + 1);
            mDataModel.setDay(day);
            mDataModel.setDayStr(String.valueOf(day));
            mDataModel.setMonthStr(String.valueOf((month + 1)));
            mDataModel.setYearStr(String.valueOf(year));
            // For August 2019 day 1 this is (4 + 0) % 7 = 4, Thursday.
            mDataModel.setWeekday((weekIndex - 1 + day - 1) % 7);

            // day advances only on visible cells, so leading padding holds day 1 and trailing
            // padding holds monthDays + 1. Example for August 2019, which starts on a Thursday
            // (weekIndex 5): cells 0 to 3 are hidden, cells 4 to 34 are days 1 to 31, and cells 35
            // to 41 are hidden.
            if (weekIndex - 1 > i || weekIndex - 1 + monthDays <= i) {
                mDataModel.setHide(true);
            } else {
                day++;
            }

            // Marks the cell of the month's last day, cell 34 in the August 2019 example.
            if (weekIndex - 1 + monthDays - 1 == i) {
                mDataModel.setEndOfMonth(true);
            }
            mMonthModelList.add(mDataModel);
        }
        return mMonthModelList;

    }

    /**
     *通过时间戳，获取时间模型
     */
    public static DateBean getDataModeByTimestamp(long timeStamp) {
        // A zero or negative timestamp gives null.
        if (timeStamp > 0) {
            Calendar cal = IiaTimeManager.INSTANCE.getCurCalendar(Locale.CHINESE);
            cal.setTimeInMillis(timeStamp);
            DateBean mDataModel = new DateBean();
            mDataModel.setYear(cal.get(Calendar.YEAR));
            mDataModel.setMonth(cal.get(Calendar.MONTH) + 1);
            mDataModel.setDay(cal.get(Calendar.DAY_OF_MONTH));
            mDataModel.setWeekday(cal.get(Calendar.DAY_OF_WEEK) - 1);
            return mDataModel;
        }
        return null;
    }

    /**
     * 获取相对偏移量日期
     * @param needMinusDay 偏移的天数，负数向前，正数向后
     */
    public static DateBean getDataModeByOffset(DateBean dataModel, int needMinusDay) {
        // A zero offset returns the same object, not a new bean.
        if (needMinusDay == 0) {
            return dataModel;
        }
        Calendar cal = IiaTimeManager.INSTANCE.getCurCalendar(Locale.CHINESE);
        cal.set(dataModel.getYear(), dataModel.getMonth() - 1, dataModel.getDay());
        // Calendar.add carries across month and year ends; for example, 2019-08-30 plus 3 days is
        // 2019-09-02.
        cal.add(Calendar.DAY_OF_MONTH, needMinusDay);
        DateBean mDataModel = new DateBean();
        mDataModel.setYear(cal.get(Calendar.YEAR));
        mDataModel.setMonth(cal.get(Calendar.MONTH) + 1);
        mDataModel.setDay(cal.get(Calendar.DAY_OF_MONTH));
        mDataModel.setWeekday(cal.get(Calendar.DAY_OF_WEEK) - 1);
        return mDataModel;
    }

    /**
     * 获取相对偏移几周后那一周的7天集合
     */
    public static List<DateBean> getWeekModeListByOffset(DateBean dateModel, int deviation) {
        List<DateBean> mList = new ArrayList<>();
        DateBean retModel = getDataModeByOffset(dateModel, deviation * 7);
        for (int i = 0; i < 7; i++) {
            // i - weekday runs from Sunday to Saturday of that week; a Wednesday (weekday 3) gives
            // offsets -3 to 3. The input's weekday must be filled in, since offset 0 returns the
            // bean unchanged.
            int needMinusDay = i - retModel.getWeekday();
            mList.add(getDataModeByOffset(retModel, needMinusDay));
        }
        return mList;
    }

    /**
     * 判断两时间是否为同一周
     */
    public static boolean isTheSameWeekByMode(DateBean today, DateBean checkDate) {
        boolean isTheSameWeek = false;
        if (today != null && checkDate != null) {
            // Moves checkDate to today's weekday within checkDate's own week, and they share a
            // week only if that lands on today; e.g. today Wednesday 2019-08-14 (3) and check
            // Monday 2019-08-12 (1) moves +2 to 08-14, so true. A null input gives false.
            DateBean mModel = getDataModeByOffset(checkDate, today.getWeekday() - checkDate.getWeekday());
            if (today.getDay() == mModel.getDay() && today.getMonth() == mModel.getMonth() && today.getYear() == mModel.getYear()) {
                isTheSameWeek = true;
            }
        }
        return isTheSameWeek;
    }

    /**
     * 个位数补零，如 1 -> "01"
     */
    public static String dateAddZero(int date) {
        return date < 10 ? "0" + date : "" + date;
    }

    /**
     * 日期范围 格式转化
     */
    public static String getTimeRange(DateBean beginDate, DateBean endDate) {
        String timeRange;
        // No begin means the whole period and gives 全部; otherwise dates read as year/MM/dd, built
        // from the year string and zero-padded month and day.
        if (beginDate == null) {
            return "全部";
        }

        String beginStr = beginDate.getYearStr() + "/" + dateAddZero(beginDate.getMonth()) + "/" + dateAddZero(beginDate.getDay());
        if (endDate == null) {
            timeRange = beginStr;
        } else {
            String endStr = endDate.getYearStr() + "/" + dateAddZero(endDate.getMonth()) + "/" + dateAddZero(endDate.getDay());
            // Equal begin and end text collapse to one date; otherwise the result reads like
            // 2019/08/01-2019/08/14.
            if (beginStr.equals(endStr)) {
                timeRange = beginStr;
            } else {
                timeRange = beginStr + "-" + endStr;
            }
        }
        return timeRange;
    }
}
