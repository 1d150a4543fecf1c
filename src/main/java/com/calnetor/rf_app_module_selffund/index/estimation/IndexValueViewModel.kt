/*
 * Fetches index valuation data, adds display strings, colours and valuation bands to each row, and
 * exposes the results through LiveData. getRecommendIndex fills recommendList, or
 * recommendListFail on error. getIndexList fills list and appends the grouped rows to allData.
 * getTabListData and doSort then work only on allData: they filter it by tab name, and doSort also
 * orders it by the chosen column. curSortKey and curSortType are shared state: doSort advances
 * them, getTabListData resets them, getSortDrawable reads them for the header icon, and
 * getIndexList reads them to build the request's sort parameters.
 */
package com.calnetor.rf_app_module_selffund.index.estimation

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils

import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData

import com.calnetor.common_utils.Utils
import com.calnetor.iia.module_common.base.rxjava.observer.NextErrorObserver
import com.calnetor.iia.module_common.base.rxjava.observer.NextObserver
import com.calnetor.iia.module_common.utils.NumberFormatUtils
import com.calnetor.iia.module_common.utils.RxJavaUtils
import com.calnetor.rf_app_module_selffund.R
import com.calnetor.rf_app_module_selffund.index.estimation.common.IndexValueRequest
import com.calnetor.rf_app_module_selffund.index.estimation.common.bean.IndexValueRankBean
import com.calnetor.rf_app_module_selffund.index.estimation.common.bean.IndexValueRecommendBean
import com.branenix.base.BaseViewModel

import kotlin.math.abs

class IndexValueViewModel : BaseViewModel() {

    /**
     * Rows for the current tab; getIndexList, getTabListData and doSort all post to it.
     */
    private val list = MutableLiveData<List<IndexValueRankBean>>()
    private val recommendList = MutableLiveData<List<IndexValueRecommendBean>>()
    private val recommendListFail = MutableLiveData<Throwable>()

    fun getList() = list
    fun getRecommendList() = recommendList
    fun getRecommendListFail() = recommendListFail

    private val request by lazy { IndexValueRequest() }

    //0表示默认 1表示升序 -1表示降序
    private var curSortType: Int = 0
    /**
     * Column being sorted, 0 to 5 in the order changePct, peValue, pePercentile, pbValue,
     * pbPercentile, roe; -1 means no column, which getSortFiled turns into an empty field name.
     */
    private var curSortKey: Int = -1
    /**
     * Every row fetched by getIndexList, kept in the status-grouped order from doValueSortAllData;
     * tab filtering and sorting read from it, and each non-empty fetch appends to it rather than
     * replacing it.
     */
    var allData = mutableListOf<IndexValueRankBean>()

    /**
     * 获取推荐列表
     */
    fun getRecommendIndex() {
        request?.getRecommendIndex()
            ?.map {
                // Runs inside map, so every bean gets its display fields before the list reaches
                // the observer, and the same bean objects are the ones posted.
                it.data?.forEach { bean ->
                    if (null != bean.trackFund) {
                        // A return of exactly 0.0 shows as "--" rather than a formatted percent;
                        // the colour below picks grey for that case.
                        if (bean.trackFund?.latestYearlyReturn == 0.0) {
                            bean.trackFund?.latestYearlyReturnStr = "--"
                        } else {
                            bean.trackFund?.latestYearlyReturnStr = NumberFormatUtils.anyNumber2StringWithPercent(bean.trackFund?.latestYearlyReturn, true)
                        }
                        // This is a colour resource id, not a resolved colour int like changeColor
                        // in getIndexList: positive uses the red resource, negative the green one,
                        // zero the grey one. latestYearlyReturn must be non-null here, because !!
                        // throws on null.
                        bean.trackFund?.latestYearlyReturnColor = if (bean.trackFund?.latestYearlyReturn!! > 0.0) R.color.rf_app_self_fund_red else
                            if (bean.trackFund?.latestYearlyReturn!! < 0.0) R.color.rf_app_self_fund_green else R.color.rf_app_self_fund_grey
                    }
                    if ("PE" == bean.valuationType) {
                        val minPro = 30f
                        val midPro = 60f
                        val maxPro = 90f
                        var intArray = intArrayOf()
                        var timePro = 90f
                        // Three bands: a percentile under 0.3 with |PE| under 20 is the low band,
                        // and a percentile over 0.7 with |PE| over 20 is the high band. Anything
                        // else is the middle band, for example percentile 0.2 with PE 25. Each
                        // band gets its own colour pair and a progress of 30, 90 or 60.
                        if (bean.pePercentile < 0.3 && abs(bean.peValue) < 20.0) {
                            intArray = intArrayOf(Color.parseColor("#17B449"), Color.parseColor("#D1F0DB"))
                            timePro = minPro
                        } else if (bean.pePercentile > 0.7 && abs(bean.peValue) > 20.0){
                            intArray = intArrayOf(Color.parseColor("#FF4439"), Color.parseColor("#FFD8D6"))
                            timePro = maxPro
                        }else{
                            intArray = intArrayOf(Color.parseColor("#F29419"), Color.parseColor("#F6E3CE"))
                            timePro = midPro
                        }
                        bean.proColors = intArray
                        bean.progress = timePro
                        // The bar is split on a 90 scale: the first weight is 90 times the
                        // percentile and the second is what remains of the band's progress.
                        val realTimePro = 90
                        val timeWeights = (realTimePro * bean.pePercentile).toFloat()
                        // Example: with timePro 60 and a percentile of 0.5, 60 - 45 > 0, so the
                        // weights are 45 and 60 - 45 = 15. With timePro 90, the test is 90 - 90p >
                        // 0, which fails only at p >= 1 and then falls back to 90.
                        val inValidTimeWeights = if (timePro - bean.pePercentile * realTimePro > 0.0) {
                            (timePro - bean.pePercentile * realTimePro).toFloat()
                        } else 90f
                        bean.weights = floatArrayOf(timeWeights, inValidTimeWeights)
                        // Shows 1 minus the percentile, floored at 0 so a percentile above 1
                        // cannot go negative; for example, percentile 0.25 formats 0.75.
                        bean.timePercentile = "当前估值比过去${NumberFormatUtils.number2StringWithPercent((1 - bean.pePercentile).coerceAtLeast(0.0))}时间低"
                    }else{
                        val minPro = 30f
                        val midPro = 60f
                        val maxPro = 90f
                        var intArray = intArrayOf()
                        var timePro = 90f
                        if (bean.pbPercentile < 0.3 && abs(bean.peValue) < 20.0) {
                            intArray = intArrayOf(Color.parseColor("#17B449"), Color.parseColor("#D1F0DB"))
                            timePro = minPro
                        } else if (bean.pbPercentile > 0.7 && abs(bean.peValue) > 20.0){
                            intArray = intArrayOf(Color.parseColor("#FF4439"), Color.parseColor("#FFD8D6"))
                            timePro = maxPro
                        }else{
                            intArray = intArrayOf(Color.parseColor("#F29419"), Color.parseColor("#F6E3CE"))
                            timePro = midPro
                        }
                        bean.proColors = intArray
                        bean.progress = timePro
                        val realTimePro = 90
                        val timeWeights = (realTimePro * bean.pbPercentile).toFloat()
                        val inValidTimeWeights = if (timePro - bean.pbPercentile * realTimePro > 0.0) {
                            (timePro - bean.pbPercentile * realTimePro).toFloat()
                        } else 90f
                        bean.weights = floatArrayOf(timeWeights, inValidTimeWeights)
                        bean.timePercentile = "当前估值比过去${NumberFormatUtils.number2StringWithPercent((1 - bean.pbPercentile).coerceAtLeast(0.0))}时间低"
                    }
                }
                it.data
            }
            ?.compose(RxJavaUtils.observableIoToMain())
            ?.subscribe(object : NextObserver<List<IndexValueRecommendBean>?>() {
                // super.onError runs the base observer's handling first, and then the error is
                // posted for the recommend section only.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    recommendListFail.postValue(e)
                }
                override fun onNext(data: List<IndexValueRecommendBean>) {
                    recommendList.postValue(data)
                }
            })
    }

    /**
     * Requests rank rows for a theme, taking the sort column and direction from the current sort
     * state. It adds display fields to every row, groups the rows by valuation status and posts
     * them to list; type is passed through unchanged.
     */
    fun getIndexList(themeName: String, type: Int) {
        request?.getIndexList(getBigType(themeName),getSortFiled(),getSortMethod(),type)
            ?.map {
                // bigTypeStr is the tab label that doSort compares against; any code other than
                // the three listed, including STRATEGYSTYLE and null, gets the strategy label.
                it.data?.forEach { bean ->
                    bean.bigTypeStr = when (bean.bigType) {
                        "INDUSTRY" -> "行业指数"
                        "THEME" -> "主题指数"
                        "BROADBASE" -> "宽基指数"
                        else -> "策略指数"
                    }
                    bean.changePctStr = NumberFormatUtils.anyNumber2StringWithPercent(bean.changePct, true)
                    bean.pbPercentileStr = NumberFormatUtils.number2StringWithPercent(bean.pbPercentile)
                    bean.pePercentileStr = NumberFormatUtils.number2StringWithPercent(bean.pePercentile)
                    bean.roeStr = NumberFormatUtils.number2StringWithPercent(bean.roe)
                    bean.pbValueStr = NumberFormatUtils.number2ValueString(bean.pbValue, true)
                    bean.peValueStr = NumberFormatUtils.number2ValueString(bean.peValue, true)
                    // Resolved to a colour int through the application context from Utils.
                    bean.changeColor = if (bean.changePct > 0.0) {
                        ContextCompat.getColor(Utils.getContext(), R.color.rf_app_self_fund_red)
                    } else if(bean.changePct < 0.0) {
                        ContextCompat.getColor(Utils.getContext(), R.color.rf_app_self_fund_green)
                    } else {
                        ContextCompat.getColor(Utils.getContext(), R.color.rf_app_self_fund_grey)
                    }
                    if ("PE" == bean.valuationType) {
                        // Same thresholds as the bands in getRecommendIndex. statusStr must stay
                        // one of these three strings, because doValueSortAllData groups rows by
                        // exact match on them.
                        bean.statusStr = if (bean.pePercentile < 0.3 && abs(bean.peValue) < 20.0) {
                            "低估"
                        } else if (bean.pePercentile > 0.7 && abs(bean.peValue) > 20.0) {
                            "高估"
                        } else {
                            "正常"
                        }
                        // The background drawable follows the same three cases as statusStr, in
                        // the same order.
                        bean.statusBg = if (bean.pePercentile < 0.3 && abs(bean.peValue) < 20.0) {
                            R.drawable.rf_add_index_value_panel_g_bg
                        } else if (bean.pePercentile > 0.7 && abs(bean.peValue) > 20.0) {
                            R.drawable.rf_add_index_value_panel_r_bg
                        } else {
                            R.drawable.rf_add_index_value_panel_y_bg
                        }
                    }else{
                        bean.statusStr = if (bean.pbPercentile < 0.3 && abs(bean.peValue) < 20.0) {
                            "低估"
                        } else if (bean.pbPercentile > 0.7 && abs(bean.peValue) > 20.0) {
                            "高估"
                        } else {
                            "正常"
                        }
                        bean.statusBg = if (bean.pbPercentile < 0.3 && abs(bean.peValue) < 20.0) {
                            R.drawable.rf_add_index_value_panel_g_bg
                        } else if (bean.pbPercentile > 0.7 && abs(bean.peValue) > 20.0) {
                            R.drawable.rf_add_index_value_panel_r_bg
                        } else {
                            R.drawable.rf_add_index_value_panel_y_bg
                        }
                    }
                }
                (it.data ?: mutableListOf()).also { list->
                    if(list.isNotEmpty()){
                        // doValueSortAllData reorders the list in place and returns it, so both
                        // allData and the emitted list get the grouped order. A null or empty page
                        // is emitted as an empty list and leaves allData unchanged.
                        allData.addAll(doValueSortAllData(list))
                    }
                }
            }
            ?.compose(RxJavaUtils.observableIoToMain())
            ?.subscribe(object : NextErrorObserver<List<IndexValueRankBean>>() {
                override fun onError(e: Throwable) {
                    // Errors go to the inherited fail LiveData, not to recommendListFail.
                    fail.postValue(e)
                }
                override fun onNext(data: List<IndexValueRankBean>) {
                    list.postValue(data)
                }
            })
    }

    /**
     * Maps a tab label to the bigType code that the request and allData use; "全部" or any unknown
     * label gives an empty string.
     */
    private fun getBigType(themeName: String): String {
        return when(themeName) {
            "主题指数" -> "THEME"
            "行业指数" -> "INDUSTRY"
            "策略指数" -> "STRATEGYSTYLE"
            "宽基指数" -> "BROADBASE"
            else -> ""
        }
    }

    /**
     * Sort method sent to the server: 0 for default or ascending, 1 for descending.
     */
    private fun getSortMethod() = if (curSortType == 0 || curSortType == 1) {
        0
    } else {
        1
    }

    /**
     * The indexes match the comparator cases in doValueSortHandler; -1 or any other value sends an
     * empty field.
     */
    private fun getSortFiled() = when (curSortKey) {
        0 -> "changePct"
        1 -> "peValue"
        2 -> "pePercentile"
        3 -> "pbValue"
        4 -> "pbPercentile"
        5 -> "roe"
        else -> ""
    }

    /**
     * 按指数类型筛选出当前Tab的列表数据
     */
    fun getTabListData(themeName: String) {
        //清除高亮排序恢复置灰状态
        curSortKey = -1
        // After this reset, every header icon goes back to the neutral one, and the next
        // getIndexList sends an empty sort field with method 0.
        curSortType = 0
        val userList = mutableListOf<IndexValueRankBean>()
        if (allData.size > 0){
            allData.forEach {
                // Matches on the bigType code, whereas doSort matches on the bigTypeStr label.
                if (it.bigType == getBigType(themeName)){
                    userList.add(it)
                }
            }
        }
        // The all tab, or an empty name, shows every row of allData in its grouped order.
        if (themeName == "全部" || TextUtils.isEmpty(themeName)) {//代表全部tab
            userList.addAll(allData)
        }
        // postValue lets this run from any thread; observers get the list on a later main-thread
        // pass.
        list.postValue(userList)
    }

    //执行排序
    fun doSort(themeName: String, index: Int) {
        val listCopy = mutableListOf<IndexValueRankBean>()
        // After a third click on the same column, curSortKey is -1, so doValueSortHandler leaves
        // the rows in allData's grouped order.
        if (curSortKey == index) {
            when (curSortType) {
                1 -> curSortType = -1//升序改成降序
                -1 -> {//降序改成默认
                    curSortType = 0
                    curSortKey = -1
                }
                else -> curSortType = 1//默认改成升序
            }
        } else {//切换别的列表升序展示
            curSortKey = index //设置排序的状态下标
            curSortType = 1 //升序
        }
        //全部Tab需要特殊处理
        allData.forEach {
            // Compares the display label set by getIndexList, so themeName must be one of those
            // labels or "全部".
            if (it.bigTypeStr == themeName) {
                listCopy.add(it)
            }
        }
        if (themeName == "" || "全部" == themeName) {
            listCopy.addAll(allData)
        }
        // Uses setValue, so doSort must run on the main thread, and list holds the new rows before
        // doSort returns.
        list.value = doValueSortHandler(listCopy)
    }

    //按估值状态分组（低估、正常、高估），各组内按市盈率升序排列
    private fun doValueSortAllData(listCopy: MutableList<IndexValueRankBean>): MutableList<IndexValueRankBean> {
        val copyLow = mutableListOf<IndexValueRankBean>()
        val copyMid = mutableListOf<IndexValueRankBean>()
        val copyHigh = mutableListOf<IndexValueRankBean>()
        // Any status other than low or normal, including null, goes into the high group.
        listCopy.forEach {
            when (it.statusStr) {
                "低估" -> copyLow.add(it)
                "正常" -> copyMid.add(it)
                else -> copyHigh.add(it)
            }
        }
        copyLow.sortWith(Comparator { bean1, bean2 ->
            return@Comparator bean1.peValue.compareTo(bean2.peValue)
        })
        copyMid.sortWith(Comparator { bean1, bean2 ->
            return@Comparator bean1.peValue.compareTo(bean2.peValue)
        })
        copyHigh.sortWith(Comparator { bean1, bean2 ->
            return@Comparator bean1.peValue.compareTo(bean2.peValue)
        })
        // Rewrites the caller's list in place, and the returned list is that same object.
        listCopy.clear()
        listCopy.addAll(copyLow)
        listCopy.addAll(copyMid)
        listCopy.addAll(copyHigh)
        return listCopy
    }

    /**
     * Sorts a copy, so allData keeps its grouped order. When no column is set or the sort type is
     * 0, the copy is returned unsorted.
     */
    private fun doValueSortHandler(listCopy: List<IndexValueRankBean>): MutableList<IndexValueRankBean> {
        val sortList = mutableListOf<IndexValueRankBean>()
        sortList.addAll(listCopy)
        if (curSortKey >= 0) {
            if (curSortType == 1 || curSortType == -1) {
                // sortWith is stable, so rows that compare equal keep their grouped order.
                sortList.sortWith(Comparator { bean1, bean2 ->
                    var diff = when (curSortKey) {
                        0 -> bean1.changePct.compareTo(bean2.changePct)
                        1 -> bean1.peValue.compareTo(bean2.peValue)
                        2 -> bean1.pePercentile.compareTo(bean2.pePercentile)
                        3 -> bean1.pbValue.compareTo(bean2.pbValue)
                        4 -> bean1.pbPercentile.compareTo(bean2.pbPercentile)
                        5 -> bean1.roe.compareTo(bean2.roe)
                        else -> 0
                    }
                    // Descending swaps 1 and -1 in the comparison result instead of reversing the
                    // list, so equal rows still keep their order.
                    if (curSortType == -1) {
                        diff = when (diff) {
                            1 -> -1
                            -1 -> 1
                            else -> 0
                        }
                    }
                    return@Comparator diff
                })
            }
        }
        return sortList
    }

    /**
     * Header icon for a column index: the up resource when that column is ascending, the down
     * resource when descending, and the neutral icon otherwise.
     */
    fun getSortDrawable(index: Int): Drawable? {
        val sortDrawable = if (curSortKey == index) {
            when (curSortType) {
                1 -> ContextCompat.getDrawable(Utils.getContext(), R.drawable.rf_app_self_up)
                -1 -> ContextCompat.getDrawable(Utils.getContext(), R.drawable.rf_app_self_down)
                else -> ContextCompat.getDrawable(Utils.getContext(), R.drawable.common_ic_sort_normal_light)
            }
        } else {
            ContextCompat.getDrawable(Utils.getContext(), R.drawable.common_ic_sort_normal_light)
        }
        // A Drawable draws inside its bounds, which stay empty until set, so they are set here
        // from its minimum size.
        sortDrawable?.setBounds(0, 0, sortDrawable.minimumWidth, sortDrawable.minimumHeight)
        return sortDrawable
    }
}
