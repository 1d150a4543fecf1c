/*
 * Tracks one page's visible lifetime for an ITrackService found through ARouter. The constructor
 * stores a level, an info string and extra params. start asks the service for the page's
 * annotation data, copies module id, page id, name and sub-page flag, stamps the start time and
 * reports the start; end reports the end and clears the timestamp. start must run before end,
 * since end does nothing unless both ids are non-negative and a start time is set.
 */
package com.calnetor.irr.rrp_api.track.bean;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calnetor.irr.rrp_api.track.ITrackService;

public class PageTrackingInfo {
    /**
     * -1 marks an id not yet resolved by start; the getters throw while either id is negative.
     */
    private long moduleId = -1;
    private long pageId = -1;
    private String pageName = "";
    private boolean hasSubPage = false;
    private long startTimestamp;

    private int pLevel;
    /*
    0 普通moudle的大页面
    1 普通moudle的大页面下的tab
    2 首页显示的功能： 首页的 滚动消息/指数卡片/综合新闻惊喜时刻 /价值学院/经济学家观点/诊断 (tips 和新闻)
     */
    private String info;
    /*
    记录跟新闻/诊断   id
    记录tips -》 bull/bear
     */

    private String[] params;
    /**
     * Only set through setCreateTimeStamp and stays 0 otherwise, unlike startTimestamp, which
     * start fills.
     */
    private long createTimeStamp;

    /**
     * With no trailing arguments, params becomes an empty array; the array passed in is kept by
     * reference.
     */
    public PageTrackingInfo(int pLevel, String info, String... params) {
        this.params = params;
        this.pLevel = pLevel;
        this.info = info;
    }

    public long getModuleId() {
        if (moduleId < 0) {
            throw new RuntimeException("你没有添加注解");
        }

        return moduleId;
    }

    public void setModuleId(long moduleId) {
        this.moduleId = moduleId;
    }

    public long getPageId() {
        if (pageId < 0) {
            throw new RuntimeException("你没有添加注解");
        }
        return pageId;
    }

    public void setPageId(long pageId) {
        this.pageId = pageId;
    }

    public void start(Object activityOrFragment) {
        if (activityOrFragment == null) {
            return;
        }
        ITrackService trackService = ARouter.getInstance().navigation(ITrackService.class);
        if (trackService == null) {
            return;
        }

        PageTrackingBean pageTrackingBean = trackService.getPageAnnotationInfo
                (activityOrFragment);
        if (pageTrackingBean == null) {
            return;
        }

        // The timestamp and fields are stored even when the ids turn out negative, but the early
        // return below then skips reporting, and end later ignores the page.
        startTimestamp = System.currentTimeMillis();
        moduleId = pageTrackingBean.getModuleId();
        pageId = pageTrackingBean.getPageId();
        pageName = pageTrackingBean.getPageName();
        hasSubPage = pageTrackingBean.getHasSubPage();

        if (moduleId < 0 || pageId < 0) {
            return;
        }

        trackService.trackOnPageStart(activityOrFragment, this);
    }

    /**
     * 在相应activity或Fragment调用onPageStart时的onDestroy 或者onDestoryView调用
     * *
     */
    public void end(Object activityOrFragment) {
        if (activityOrFragment == null) {
            return;
        }

        //如果这个没有开始过...就不算页面
        if (moduleId < 0
                || pageId < 0 || startTimestamp <= 0) {
            return;
        }
        ITrackService trackService = ARouter.getInstance().navigation(ITrackService.class);
        if (trackService == null) {
            return;
        }
        trackService.trackOnPageEnd(activityOrFragment, this);
        // Resetting to 0 makes a second end call return early; e.g. after a start at 1000 ms, end
        // reports once, and a repeat end sees startTimestamp 0 and stops.
        startTimestamp = 0;
    }

    public String getPageName() {
        return pageName;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public boolean isHasSubPage() {
        return hasSubPage;
    }

    public void setHasSubPage(boolean hasSubPage) {
        this.hasSubPage = hasSubPage;
    }

    public long getStartTimestamp() {
        return startTimestamp;
    }

    public void setStartTimestamp(long startTimestamp) {
        this.startTimestamp = startTimestamp;
    }


    public int getpLevel() {
        return pLevel;
    }

    public void setpLevel(int pLevel) {
        this.pLevel = pLevel;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String[] getParams() {
        return params;
    }

    public void setParams(String[] params) {
        this.params = params;
    }

    public long getCreateTimeStamp() {
        return createTimeStamp;
    }

    public void setCreateTimeStamp(long createTimeStamp) {
        this.createTimeStamp = createTimeStamp;
    }
}
