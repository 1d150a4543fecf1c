/*
 * Bus event marking the end of a page, carrying a TrackEntity as its payload plus the page object
 * and whether it has sub-pages.
 */
package com.calnetor.common.tracking.event;

import com.calnetor.common.tracking.dao.TrackEntity;
import com.calnetor.common_bus.event.BaseEvent;

public class TrackPageEndEvent extends BaseEvent<TrackEntity> {
    private Object page;
    private boolean hasSubPage;

    public TrackPageEndEvent(TrackEntity trackEntity, Object page, boolean hasSubPage) {
        super(trackEntity);
        this.page = page;
        this.hasSubPage = hasSubPage;
    }

    public Object getPage() {
        return page;
    }

    public boolean hasSubPage() {
        return hasSubPage;
    }
}
