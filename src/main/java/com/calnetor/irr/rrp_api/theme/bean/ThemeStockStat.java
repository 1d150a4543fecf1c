package com.calnetor.irr.rrp_api.theme.bean;

/**
 * Stock statistics of a theme.
 */
public class ThemeStockStat {
}
