/*
 * Carries the numeric id and title of one hot-rank news entry, read through getters; unset fields
 * read as 0 and null.
 */
package com.calnetor.rf_app_module_news.main.common.bean;

import android.text.SpannableStringBuilder;

public class NewsHotRankBean {

    private int newsId;
    private String newsTitle;

    public int getNewsId() {
        return newsId;
    }

    public String getNewsTitle() {
        return newsTitle;
    }

    public void setStr(SpannableStringBuilder stringBuilder) {

    }
}
