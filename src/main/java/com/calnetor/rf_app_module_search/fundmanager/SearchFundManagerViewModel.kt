/*
 * Searches fund managers for a query over the network, then fills each manager and their funds
 * with display strings before posting the bean through LiveData. These strings are whole years
 * worked, percent returns, managed scale with a unit, and highlighted names. search stores the
 * query in curInput, which reSearch reuses with a new size. On failure the result is flagged empty
 * and null is posted, so observers must handle null.
 */
package com.calnetor.rf_app_module_search.fundmanager

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.calnetor.common_utils.Utils
import com.calnetor.iia.module_common.ext.callNetwork
import com.calnetor.iia.module_common.net.ApiServiceGenerator
import com.calnetor.iia.module_common.utils.EmSpannableString
import com.calnetor.iia.module_common.utils.NumberFormatUtils
import com.calnetor.irobot.common.RobotCommon
import com.calnetor.rf_app_module_search.R
import com.calnetor.rf_app_module_search.common.bean.SearchManagerBean
import com.calnetor.rf_app_module_search.common.net.ISearchRequest

import java.math.BigDecimal

class SearchFundManagerViewModel : ViewModel() {
    /**
     * Stays empty until the first non-empty search starts its network block, so reSearch does
     * nothing before that.
     */
    var curInput = ""
    /**
     * Reset at the start of each call, then set true on an empty list or a failed call.
     */
    var managerResultEmpty = false
    private val service by lazy { ApiServiceGenerator.createService(ISearchRequest::class.java) }
    private val spanAble by lazy { EmSpannableString(EmSpannableString.IRASpannableConfigs.searchResultSpannableStyles(
            Utils.getContext(),
            R.color.color_f29419
    )) }

    val data by lazy { MutableLiveData<SearchManagerBean>() }

    /**
     * Repeats the last query with a different result size.
     */
    fun reSearch(size: Int) {
        if (curInput.isNotEmpty()) {
            search(curInput, size)
        }
    }

    /**
     * Null or empty input sends no request, changes no state and posts nothing.
     */
    fun search(input: String?, size: Int) {
        if (!input.isNullOrEmpty()) {
            callNetwork(
                coreLogic = {
                    curInput = input
                    managerResultEmpty = false
                    val resp = service.searchFundManager(RobotCommon.wmManagerSubUrl, input, size)
                    val searchFundManagerBean:SearchManagerBean? = resp.data
                    val managerList = searchFundManagerBean!!.fundManagers ?: emptyList()
                    val size = managerList.size
                    managerList.forEachIndexed { index, item ->
                        item?.properties?.pos = index
                        // pos holds each item's index, and only the final item is flagged as last.
                        if (index == size - 1) {
                            item?.properties?.isLastPos = true
                        }
                        //根据workingDay(天数)计算工作年份(年)
                        val workingDay:Int = item?.properties?.workingDay ?: 1
                        // Days become whole years by truncation: 800 / 365 ≈ 2.19 gives "2", and a
                        // missing workingDay counts as 1 day and gives "0".
                        val pwd =   workingDay.toDouble() / (365).toDouble()
                        item?.properties?.workingDayStr = pwd.toInt().toString()
                        //获取年化回报,带%
                        val returnManANum:Double? = item?.properties?.returnManA?.div(100.0)
                        // The raw value is divided by 100 before percent formatting, so 12.5
                        // becomes 0.125, while null stays null.
                        item?.properties?.returnManAStr = NumberFormatUtils.anyNumber2StringWithPercentCheckNull(returnManANum)
                        //获取在管规模,值是string格式,构造BigDecimal
                        var managingProductScale = item?.properties?.managingProductScale
                        // A null scale becomes "0", but a non-numeric string makes BigDecimal
                        // throw NumberFormatException.
                        val managingProductScaleBigDecima = BigDecimal(managingProductScale ?: "0")
                        item?.properties?.managingProductScaleVal = NumberFormatUtils.number2StringWithUnit(managingProductScaleBigDecima.toDouble())

                        //高亮基金经理信息
                        val str = (item?.properties?.name?.replace(curInput, "<em>$curInput</em>") ?: "")
                        // Each occurrence of the query is wrapped in em tags, which the styler
                        // renders in the highlight colour.
                        item.properties?.nameStr = spanAble.getSpannableText(str)

                        item?.properties?.managerFunds?.let {
                            for (x in it) {
                                x?.let {
                                    // Missing fund figures are formatted as 0.0 rather than left
                                    // blank.
                                    val t1:Double = it.accumulateTotalReturn ?: 0.0
                                    val t2:Double = it.yearlyChg ?: 0.0
                                    val t3:Double = it.dailyChg ?: 0.0
                                    it.accumulateTotalReturnStr = NumberFormatUtils.anyNumber2StringWithPercent(t1, true)
                                    it.yearlyChgStr = NumberFormatUtils.anyNumber2StringWithPercent(t2, true)
                                    it.dailyChgStr = NumberFormatUtils.anyNumber2StringWithPercent(t3, true)

                                    val s = (it.fundName?.replace(curInput, "<em>$curInput</em>") ?: "")
                                    it.fundNameTag = spanAble.getSpannableText(s)
                                }
                            }
                        }
                    }
                    if (managerList.isEmpty()) {
                        // An empty list still posts the bean, so only this flag tells observers
                        // there were no managers.
                        managerResultEmpty = true
                    }
                    data.postValue(searchFundManagerBean)
                },
                catchBlock = {
                    managerResultEmpty = true
                    data.postValue(null)
                }
            )
        }
    }
}
