/*
 * Declares a single method that maps a string and a subtype code to a string.
 */
package com.calnetor.irr.rrp_api.robotmarket.constant;

public interface ISct {

    String getValue(String s,int subType);
}
