package com.calnetor.irr.rrp_api.robotmarket.bean;

/**
 * One Shenwan industry the market robot can filter on; select marks the user's choice.
 */
public class SWIndustryBean {

    private String id1;
    /**
     * False unless the response sets it; this class has no setter.
     */
    private boolean select;

    public String getId1() {
        return id1;
    }

    public boolean isSelect() {
        return select;
    }
}
