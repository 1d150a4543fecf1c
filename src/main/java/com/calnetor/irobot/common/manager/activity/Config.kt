/*
 * Groups activity entries by slot. Each single slot is nullable, so an absent entry reads as null,
 * and two lists hold the old and new entry sets.
 */
package com.calnetor.irobot.common.manager.activity

/**
 * No property has a default, so every slot must be passed when constructing, even when it is null.
 */
data class Config(
    val homeBanner: List<ActivityInfo>?,
    val homePageDialog: ActivityInfo?,
    val homePageNode: ActivityInfo?,
    val spacialRankAdv: ActivityInfo?,
    val myActivityEnterConfig: ActivityInfo?,
    // 黄金开关
    val homeGoldFundEnter: ActivityInfo?,
    // 基金更多黄金开关
    val homeMoreGoldFundEnter: ActivityInfo?,
    val tongHuaDingTou: ActivityInfo?,
    val mineNotifyConfig: ActivityInfo?,
    val minePositionDiagnosis: ActivityInfo?,
    // 虎年氛围开关
    val homeTigerYear: ActivityInfo?,
    // 旧入口
    val mineConfigs: List<ActivityInfo>?,
    // 新入口
    val mineNewConfigs: List<ActivityInfo>?
)
