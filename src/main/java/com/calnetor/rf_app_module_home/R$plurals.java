/*
 * Holds one plurals resource ID, 2131755009, which is 0x7F100001 in hex.
 */
package com.calnetor.rf_app_module_home;

@SuppressWarnings("all")
public final class R$plurals {
    private R$plurals() {}

    public static final int mtrl_badge_content_description = 2131755009;
}
