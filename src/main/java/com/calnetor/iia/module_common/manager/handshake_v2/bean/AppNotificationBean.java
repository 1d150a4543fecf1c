/*
 * Holds the parsed version-check answer: code and message describe the reply, and the nested data
 * object carries the version string, the notice type and a title and content for the notice. The
 * outer fields and the title and content have getters only.
 */
package com.calnetor.iia.module_common.manager.handshake_v2.bean;

/**
 * Answer of the version check: data says the newest version and how to notify about it
 * (notifyType 0: no notice).
 */
public class AppNotificationBean {
    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String version;
        /**
         * BindHelper.hasNewVersion reads this; any value other than 0 lets a newer version open
         * the update dialog.
         */
        private int notifyType;
        private String title;
        private String content;

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public int getNotifyType() {
            return notifyType;
        }

        public void setNotifyType(int notifyType) {
            this.notifyType = notifyType;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
