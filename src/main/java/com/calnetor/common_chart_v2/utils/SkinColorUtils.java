/*
 * Resolves a named color resource to a color int, appending the light suffix to the name and
 * caching each result by that key in a lazily created map; both the map creation and the lookup
 * are synchronized on the class.
 */
package com.calnetor.common_chart_v2.utils;

import android.content.Context;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;

import com.calnetor.common_chart_v2.CommonChart;

import java.util.HashMap;

import skin.support.utils.SkinPreference;

public class SkinColorUtils {
  private static  HashMap<String, Integer> colorCache;
  private static synchronized HashMap<String, Integer> getColorCache() {
    if (colorCache == null) {
      colorCache = new HashMap<>();
    }
    return colorCache;
  }
  public static synchronized int getSkinColor(Context context, String color) {
    @ColorInt int result;
    if (CommonChart.INSTANCE.getSupportSkin()) {
      SkinPreference.getInstance();
      throw new NullPointerException();
    } else {
      final String cacheKey = color + "_" + "light";
      HashMap<String, Integer> cache = getColorCache();
      if (cache.containsKey(cacheKey)) {
        return cache.get(cacheKey);
      }
      // The cache key doubles as the resource name, so a name such as grid looks up grid_light of
      // type color in the app's package; a missing resource gives id 0, and getColor then throws.
      int resID = context.getResources().getIdentifier(cacheKey, "color", context.getPackageName());
      result = ContextCompat.getColor(context, resID);
      cache.put(cacheKey,result);
    }
    return result;
  }
}
