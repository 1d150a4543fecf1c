/*
 * Holds one plural-resource ID constant; the private constructor blocks instantiation.
 */
package com.branenix;

public final class R$plurals {
    public static final int mtrl_badge_content_description = 2131755009;

    private R$plurals() {
    }
}
