/*
 * Bus event carrying a single MsgBean, set once in the constructor and read back through getBean.
 */
package com.calnetor.irr.rrp_api.robotmarket.event;

import com.calnetor.common_bus.IEvent;
import com.calnetor.irr.rrp_api.robotmarket.bean.MsgBean;

public class MsgEvent implements IEvent {
    private MsgBean bean;

    public MsgEvent(MsgBean bean) {
        this.bean = bean;
    }

    public MsgBean getBean() {
        return bean;
    }
}
