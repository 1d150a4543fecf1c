package com.calnetor.rf_app_module_news.main.quick;

import com.calnetor.rf_app_module_news.common.bean.Data;
import com.calnetor.rf_app_module_news.main.quick.view.sticky.BaseStickyView;

/**
 * One row of the 快讯 list: a day header (sticky, carrying the day as date) or one news item.
 */
public class FlashCellBean extends BaseStickyView {

    private final long id;
    private boolean header;
    private boolean sticky;
    private boolean share;
    private String date = "";
    private String time;
    private String title;
    private String content;
    private Data data;

    public FlashCellBean(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }

    public boolean isHeader() {
        return header;
    }

    public void setHeader(boolean header) {
        this.header = header;
    }

    public boolean isSticky() {
        return sticky;
    }

    public void setSticky(boolean sticky) {
        this.sticky = sticky;
    }

    public boolean isShare() {
        return share;
    }

    public void setShare(boolean share) {
        this.share = share;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }
}
