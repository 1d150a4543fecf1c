package com.calnetor.iia.module_common.view.datepicker.bean;

/**
 * One cell of the date picker: a day (or a month header when day is 0), its weekday (0 is
 * Sunday), and whether the cell is padding outside the month.
 */
public class DateBean {
    private int year;
    private int month;
    private int day;
    private int weekday;
    private String yearStr;
    private String monthStr;
    private String dayStr;
    private boolean hide;
    private boolean endOfMonth;

    /** The date as yyyyMMdd, e.g. 2020-03-05 gives 20200305, so dates compare as numbers. */
    public int getDateInteger() {
        // Holds only for month 1-12 and day 0-31. A month header (day 0) sorts before day 1: March
        // 2020 gives 20200300.
        return year * 10000 + month * 100 + day;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getWeekday() {
        return weekday;
    }

    public void setWeekday(int weekday) {
        this.weekday = weekday;
    }

    public String getYearStr() {
        return yearStr;
    }

    public void setYearStr(String yearStr) {
        this.yearStr = yearStr;
    }

    public String getMonthStr() {
        return monthStr;
    }

    public void setMonthStr(String monthStr) {
        this.monthStr = monthStr;
    }

    public String getDayStr() {
        return dayStr;
    }

    public void setDayStr(String dayStr) {
        this.dayStr = dayStr;
    }

    public boolean isHide() {
        return hide;
    }

    public void setHide(boolean hide) {
        this.hide = hide;
    }

    public boolean isEndOfMonth() {
        return endOfMonth;
    }

    public void setEndOfMonth(boolean endOfMonth) {
        this.endOfMonth = endOfMonth;
    }
}
