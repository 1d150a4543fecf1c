package com.calnetor.irobot.common.utils;

/**
 * The status bar helpers of {@link com.branenix.utils.StatusBarUtil} under this package.
 */
public class StatusBarUtil extends com.branenix.utils.StatusBarUtil {
}
