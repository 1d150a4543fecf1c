/*
 * Converts stored track entities into messages for the wyd API and builds readable track ids from
 * each entity's event type, module, page and tag fields. Both methods are static and read the
 * entity without changing it.
 */
package com.calnetor.common.tracking.utils;

import com.calnetor.common.tracking.dao.TrackEntity;
import com.calnetor.whoseyourdaddy_api.msg.WydTrackingMsg;

public class TrackingUtils {
    /**
     * Copies each field one to one, with the timestamp passed through the constructor; the entity
     * must not be null.
     */
    public static WydTrackingMsg transformToWydBean(final TrackEntity trackEntity) {
        WydTrackingMsg wydTrackingMsg = new WydTrackingMsg(trackEntity.getTimestamp());
        wydTrackingMsg.setEventId(trackEntity.getEventId());
        wydTrackingMsg.setBTag(trackEntity.getBTag());
        wydTrackingMsg.setCName(trackEntity.getCName());
        wydTrackingMsg.setCost(trackEntity.getCost());
        wydTrackingMsg.setCTag(trackEntity.getCTag());
        wydTrackingMsg.setInfo(trackEntity.getInfo());
        wydTrackingMsg.setTimeSpent(trackEntity.getTimeSpent());
        wydTrackingMsg.setModuleId(trackEntity.getModuleId());
        wydTrackingMsg.setNxMId(trackEntity.getNxMId());
        wydTrackingMsg.setNxPId(trackEntity.getNxPId());
        wydTrackingMsg.setPageId(trackEntity.getPageId());
        wydTrackingMsg.setParam1(trackEntity.getParam1());
        wydTrackingMsg.setParam2(trackEntity.getParam2());
        wydTrackingMsg.setParam3(trackEntity.getParam3());
        wydTrackingMsg.setPLevel(trackEntity.getPLevel());
        return wydTrackingMsg;
    }

    public static String generateTrackId(TrackEntity entity) {
        String result = "";
        if (entity != null) {
            // Event id 1 builds a page id, and ids 2 and 3 also append the tag. For example,
            // module 2, page 5 and tag 7 give "P_2_5" for id 1 and "C_2_5_7" for id 2. Any other
            // id, or a null entity, returns an empty string.
            switch (entity.getEventId()) {
                case 1:
                    result = "P_" + entity.getModuleId() + "_" + entity.getPageId();
                    break;
                case 2:
                    result = "C_" + entity.getModuleId() + "_" + entity.getPageId() + "_" + entity.getCTag();
                    break;
                case 3:
                    result = "B_" + entity.getModuleId() + "_" + entity.getPageId() + "_" + entity.getCTag();
                    break;
            }
        }
        return result;
    }
}
