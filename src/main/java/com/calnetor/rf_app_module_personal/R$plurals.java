/*
 * Holds a single int ID for one plurals name, reachable only as a static constant.
 */
package com.calnetor.rf_app_module_personal;

public final class R$plurals {
    public static final int mtrl_badge_content_description = 2131755009;

    private R$plurals() {
    }
}
