/*
 * Lists the theme values a chart can hold; BaseBarChart starts with DEFAULT.
 */
package com.calnetor.common_chart;

//类中只需要包含主题，这里的配置管理在ChartConstant中，类只是管理不同面板读取的数据颜色上的不同
@Deprecated
public enum ChartTheme {
    DEFAULT, THEME_LIGHT, THEME_DARK, THEME_1, THEME_2, THEME_3;
}
