/*
 * Two int flags, 1 for a rule in use and 0 for one not in use.
 */
package com.calnetor.irr.rrp_api.robotmarket.constant;

public interface ES {

    int USE_RULE = 1;

    int UNUSE_RULE = 0;
}
