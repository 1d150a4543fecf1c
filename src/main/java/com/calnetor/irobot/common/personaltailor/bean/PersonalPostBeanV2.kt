/*
 * Holds one personal portfolio record. It carries return, risk, allocation, scenario and
 * descriptive fields, most of them strings that default to empty, so a caller only has to supply
 * hasFinished.
 */
package com.calnetor.irobot.common.personaltailor.bean

/**
 * Only hasFinished lacks a default and must always be passed. The two Double fields and scenarioId
 * are nullable but default to 0.0 or empty. The three trailing var fields can be reassigned after
 * construction. Because equals, hashCode and copy cover every constructor property, changing a var
 * also changes the instance's equality and hash.
 */
data class PersonalPostBeanV2(
    /**
     * 累计收益率
     */
    val accumulateTotalReturn: Double? = 0.0,
    val allocation: String = "",
    val annualReturn: String = "",
    val annualRisk: String = "",
    val batchId: String = "",
    val characterTag: String = "",
    val createTime: String = "",
    val id: String = "",
    val introduce: String = "",
    val lastDesc: String = "",
    val latestDate: String = "",
    val latestNav: String = "",
    /**
     * 上期收益率
     */
    val latestNavPct: String = "",
    /**
     * 最新收益率
     */
    val latestYearAnnualReturn: Double? = 0.0,
    /**
     * 净值
     */
    val latestYearNetValue: String = "",
    val maxDrawdown: String = "",
    val openDate: String = "",
    val orderBy: String = "",
    val params: String = "",
    val principalPeopleId: String = "",
    val range: String = "",
    val recommendHoldingPeriod: String = "",
    val recommendedReason: String = "",
    val returnTag: String = "",
    val riskSuffer: String = "",
    val riskTag: String = "",
    val robowmConceptNote: String = "",
    val robowmListConceptNote: String = "",
    val robowmName: String = "",
    val runningDays: String = "",
    val scenarioId: String? = "",
    val scene: String = "",
    val sceneEnName: String = "",
    val sharpRatio: String = "",
    val solutionConceptListNote: String = "",
    val src: String = "",
    val strategy: String = "",
    val thTransaction: String = "",
    val type: String = "",
    val updateTime: String = "",
    val hasFinished: Boolean,
    var latestYearAnnualReturnStr: String = "",
    var accumulateTotalReturnStr: String = "",
    var name: String? = ""
)
