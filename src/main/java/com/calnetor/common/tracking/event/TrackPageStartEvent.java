/*
 * Bus event marking the start of a page, carrying a TrackEntity payload, the page object and a
 * sub-page flag; it has the same shape as TrackPageEndEvent.
 */
package com.calnetor.common.tracking.event;

import com.calnetor.common.tracking.dao.TrackEntity;
import com.calnetor.common_bus.event.BaseEvent;

public class TrackPageStartEvent extends BaseEvent<TrackEntity> {
    private Object page;
    private boolean hasSubPage;

    public TrackPageStartEvent(TrackEntity trackEntity, Object page, boolean hasSubPage) {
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
