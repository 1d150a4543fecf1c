/*
 * Holds an event distribution: overall company and announcement totals, plus a list of per-type
 * entries that each carry their own company and announcement counts, all exposed through plain
 * getters and setters.
 */
package com.calnetor.irr.rrp_api.announce.bean.event;

import java.util.List;

public class EventDistributeBean {
    /**
     * Primitive ints start at 0, so an unset total cannot be told apart from a real zero.
     */
    private int totalCompanyCount;
    private int totalAnnouncementCount;
    /**
     * Stays null until set, since no default list is created; check for null before iterating.
     */
    private List<ItemEventBean> details;
    public int getTotalCompanyCount() {
        return totalCompanyCount;
    }

    public void setTotalCompanyCount(int totalCompanyCount) {
        this.totalCompanyCount = totalCompanyCount;
    }

    public int getTotalAnnouncementCount() {
        return totalAnnouncementCount;
    }

    public void setTotalAnnouncementCount(int totalAnnouncementCount) {
        this.totalAnnouncementCount = totalAnnouncementCount;
    }

    public List<ItemEventBean> getDetails() {
        return details;
    }

    public void setDetails(List<ItemEventBean> details) {
        this.details = details;
    }



    /**
     * Static nested, so instances can be built without an outer EventDistributeBean; type is a
     * plain int with no mapping to names defined here.
     */
    public static class ItemEventBean {
        private int type;
        private int companyCount;
        private int announcementCount;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getCompanyCount() {
            return companyCount;
        }

        public void setCompanyCount(int companyCount) {
            this.companyCount = companyCount;
        }

        public int getAnnouncementCount() {
            return announcementCount;
        }

        public void setAnnouncementCount(int announcementCount) {
            this.announcementCount = announcementCount;
        }
    }
}
