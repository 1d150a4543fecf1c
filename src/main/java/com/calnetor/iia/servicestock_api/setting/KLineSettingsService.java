package com.calnetor.iia.servicestock_api.setting;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.List;
import java.util.Map;

/**
 * Chart settings provider obtained through ARouter; the three sub-chart properties track separate
 * selections for time-sharing, five-day and other K-line charts.
 * (Java interface: callers read its getters as Kotlin properties, implementers override them as
 * functions.)
 */
public interface KLineSettingsService extends IProvider {

    /**
     * 分时、日线K线 当前选中的子K线类型
     */
    EKlineSubChart getCurTimeSharingSubChartType();

    /**
     * Each of the three selections is stored and changed on its own; setting one leaves the other
     * two as they were.
     */
    void setCurTimeSharingSubChartType(EKlineSubChart type);

    /**
     * 5日线K线 当前选中的子K线类型
     */
    EKlineSubChart getCur5TimeSharingSubChartType();

    /**
     * Used only by the five-day chart, apart from the time-sharing selection.
     */
    void setCur5TimeSharingSubChartType(EKlineSubChart type);

    /**
     * 除1分钟、日线K线以外的所有K线 当前选中的子K线类型
     */
    EKlineSubChart getCurKlineSubChartType();

    /**
     * Covers every K-line period that the two selections above do not cover.
     */
    void setCurKlineSubChartType(EKlineSubChart type);

    /**
     * 所有K线 均线 设置 是否开启
     */
    boolean avgLineEnable();

    /**
     * 所有K线 均线 设置
     */
    Map<String, AvgLineSettingsInfo> getAvgLineSettings();

    /**
     * 所有K线 均线 只是mProvider示例保存
     */
    void restoreAvgLineSettings();

    /**
     * 所有K线 均线 只是mProvider示例保存 恢复默认值
     */
    void resetAvgLineSettings();

    /**
     * 分时相关-集合竞价 获取配置
     */
    CallAuctionEnum getCallAuctionSettings();

    /**
     * 分时相关-集合竞价 修改配置
     */
    void changeCallAuctionSettings(CallAuctionEnum settings);

    /**
     * 复权 获取配置
     */
    ChufuquanEnum getChufuquanSettings();

    /**
     * 复权 修改配置
     */
    void changeChufuquanSettings(ChufuquanEnum settings);

    /**
     * Returns the sub-charts currently selected; changeKlineSubChart returns a Boolean telling
     * whether the change was applied.
     */
    List<EKlineSubChart> getKlineSubChartSettings();

    /**
     * 选中、取消选中 指定K线的子图
     */
    boolean changeKlineSubChart(EKlineSubChart subChart, boolean isSelected);

    /**
     * 设置是否开启 分时的均线 开关
     */
    void setAvgLineEnable(boolean isOpen);
}
