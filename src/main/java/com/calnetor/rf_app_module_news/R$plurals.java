/*
 * Holds one int ID for plurals; the class cannot be instantiated.
 */
package com.calnetor.rf_app_module_news;

public final class R$plurals {
  public static final int mtrl_badge_content_description = 2131755009;

  private R$plurals() {}
}
