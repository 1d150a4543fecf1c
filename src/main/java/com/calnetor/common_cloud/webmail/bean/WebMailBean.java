/*
 * Holds one page of web mails: a status code and a content object that carries the total count and
 * this page's list of entries. Each entry keeps its texts, a url, a style string and two forms of
 * its receive time. All classes are plain holders with no logic.
 */
package com.calnetor.common_cloud.webmail.bean;

import java.util.List;

/**
 * A page of web mails.
 */
public class WebMailBean {
    private int code;
    /**
     * Null until setContent is called, so callers check it before reading the count or the list.
     */
    private ContentBean content;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    public static class ContentBean {
        /**
         * An int apart from the list, so it can differ from newList.size() when the list holds
         * only one page.
         */
        private int totalcount;
        /**
         * Null, not empty, until setNewList is called.
         */
        private List<NewListBean> newList;

        public int getTotalcount() {
            return totalcount;
        }

        public void setTotalcount(int totalcount) {
            this.totalcount = totalcount;
        }

        public List<NewListBean> getNewList() {
            return newList;
        }

        public void setNewList(List<NewListBean> newList) {
            this.newList = newList;
        }

        public static class NewListBean {
            private String subject;
            private String content;
            private String url;
            private String style;
            /**
             * Held as the text it arrives in. This class does not parse it or compare it with
             * receiveTime.
             */
            private String readTime;
            private String receiveTime;
            /**
             * The same receive moment as a number, next to the receiveTime text. It stays 0 when
             * never set.
             */
            private long receiveTimestamp;

            public String getSubject() {
                return subject;
            }

            public void setSubject(String subject) {
                this.subject = subject;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getStyle() {
                return style;
            }

            public void setStyle(String style) {
                this.style = style;
            }

            public String getReadTime() {
                return readTime;
            }

            public void setReadTime(String readTime) {
                this.readTime = readTime;
            }

            public String getReceiveTime() {
                return receiveTime;
            }

            public void setReceiveTime(String receiveTime) {
                this.receiveTime = receiveTime;
            }

            public long getReceiveTimestamp() {
                return receiveTimestamp;
            }

            public void setReceiveTimestamp(long receiveTimestamp) {
                this.receiveTimestamp = receiveTimestamp;
            }
        }
    }
}
