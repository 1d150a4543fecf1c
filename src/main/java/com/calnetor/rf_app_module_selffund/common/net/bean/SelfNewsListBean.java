package com.calnetor.rf_app_module_selffund.common.net.bean;

import java.util.List;

/**
 * One item of the self-fund news list; effectiveTimeStr, isRead and relatedScoreStr are filled on
 * the client.
 */
public class SelfNewsListBean {
    public Long newsId;
    public String newsTitle;
    public String newsSiteName;
    public int infoType;
    public String authorImgUrl;
    public String effectiveTime;
    public String effectiveTimeStr;
    public Boolean isRead;
    public List<NewsFund> newsFunds;

    public static class NewsFund {
        public String fundCode;
        public String fundName;
        /**
         * A primitive double cannot be null, so a missing change cannot be told apart from a zero
         * change, unlike the boxed fields above.
         */
        public double chgPct;
        public String relatedScoreStr;
    }
}
