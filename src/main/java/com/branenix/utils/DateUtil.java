/*
 * Date helpers built on SimpleDateFormat with the default locale and time zone: parsing,
 * formatting, yesterday's month-day, a Chinese weekday name and a time-of-day greeting. Each call
 * builds its own formatter, so no formatter is shared between threads.
 */
package com.branenix.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

@Deprecated
public class DateUtil {

    public static Date parseDate(String dateString, String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        try {
            // Unparseable text becomes an unchecked RuntimeException here, whereas dateToDate
            // returns null instead.
            return sdf.parse(dateString);
        } catch (ParseException e) {
            throw new RuntimeException("日期转化错误");
        }
    }

    /**
     * 根据当前时间返回早上好~这样的寒暄问语
     */
    public static String getTime() {
        Date date = new Date();
        SimpleDateFormat df = new SimpleDateFormat("HH:mm");//设置日期格式
        String time = df.format(date);
        LogUtil.d(time);
        // The minutes become a decimal fraction, so 14:30 reads as 14.3 and 13:05 as 13.05, which
        // is above 13 and falls in the afternoon range. The five ranges below together cover every
        // value, so the initial greeting is always replaced.
        double ssjNb = Double.parseDouble(time.replace(":", "."));
        LogUtil.d(ssjNb + "ssjNb");
        String timeVal = "上午好~";
        if (ssjNb > 3 && ssjNb <= 9) {
            timeVal = "早上好~";
        }
        if (ssjNb > 9 && ssjNb <= 11) {
            timeVal = "上午好~";
        }
        if (ssjNb > 11 && ssjNb <= 13) {
            timeVal = "中午好~";
        }
        if (ssjNb > 13 && ssjNb <= 18) {
            timeVal = "下午好~";
        }
        // 00:00 gives 0.0, which is at most 3, so it gets the evening greeting.
        if ((ssjNb > 18 && ssjNb <= 24) ||(ssjNb <= 3 )) {
            System.out.println("晚上好~");
            timeVal = "晚上好~";
        }
        return timeVal;
    }
    public static Date dateToDate(String dateData){
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = sdf.parse(dateData);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }
    public static String getYesterday(){
        Calendar calendar = Calendar.getInstance();
        // Calendar rolls the month and year, so January 1 yields "12-31"; the output carries no
        // year.
        calendar.add(Calendar.DATE, -1);//得到前一天
        Date date =calendar.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd");
        return sdf.format(date);
    }
    public static String dateFormate(Date date,String form){
        SimpleDateFormat sdf=new SimpleDateFormat(form);
        String showTime="";
        // A null date gives an empty string instead of an exception.
        if(date!=null){
            showTime=sdf.format(date);
        }
        return showTime;
    }

    public static String dateToWeek(Date date){
        String[] weekDaysCode = {"星期日","星期一","星期二","星期三","星期四","星期五","星期六"};

        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday. Subtracting 1 indexes the array,
        // so Wednesday (4) maps to index 3, "星期三".
        int w = cal.get(Calendar.DAY_OF_WEEK)-1;
        if(w<0){
            w = 0;
        }
        return weekDaysCode[w];
    }
}
