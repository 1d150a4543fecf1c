/*
 * Holds the state of an industry detail screen as LiveData: fund rows, three rank descriptions,
 * three level bars and click events. init seeds zero-rank texts and bars and four placeholder
 * rows, so the screen can draw before any data arrives. queryIndustryInfo and queryInfo launch
 * actions in viewModelScope that fill those fields. The medal, rank-visibility and tip methods
 * read rankDetail when called, so they return defaults until the industry query has stored a rank.
 * The click handlers turn a list position into a buyItem or clickItem event and skip placeholder
 * rows.
 */
package com.calnetor.rf_app_module_comb.degrees.model

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calnetor.rf_app_module_comb.R
import com.calnetor.rf_app_module_comb.degrees.bean.DegreesDetailItemBean
import com.calnetor.rf_app_module_comb.degrees.bean.DegreesDetailRank
import kotlinx.coroutines.launch

/**
 * 景气度行业详情model
 */
class DegreesIndustryDetailModel : ViewModel() {
    /**
     * These labels appear in the rank texts and also act as keys for the level lookups. A title
     * that matches none of them is returned unchanged as its own level label.
     */
    companion object {
        const val degrees = "景气度"
        const val crowd = "拥挤度"
        const val trend = "趋势"
    }

    /**
     * Placeholder rows carry fundCode "--" and isPre set, and the click handlers use that code to
     * ignore them.
     */
    var list = MutableLiveData<MutableList<DegreesDetailItemBean>>()
    /**
     * Set only by onClickBuy, and only for a row whose fundCode is not "--".
     */
    var buyItem = MutableLiveData<DegreesDetailItemBean>()
    var clickItem = MutableLiveData<DegreesDetailItemBean>()
    var industry = MutableLiveData<String>()
    var industryType = MutableLiveData<String>()
    var industryID = MutableLiveData<String>()

    /**
     * Read directly by isShowMedal, isShowRank and getMedal, and null until the industry query
     * stores a rank.
     */
    var rankDetail = MutableLiveData<DegreesDetailRank>()
    var degreesRankDes = MutableLiveData<SpannableStringBuilder>()
    var crowdRankDes = MutableLiveData<SpannableStringBuilder>()
    var trendRankDes = MutableLiveData<SpannableStringBuilder>()
    var degreesRank = MutableLiveData<ProgressInfo>()
    var crowdRank = MutableLiveData<ProgressInfo>()
    var trendRank = MutableLiveData<ProgressInfo>()
    var tip = MutableLiveData<String>()

    /**
     * Lazy, so the repository is only built when an action first touches it.
     */
    internal val repository by lazy { DegreesRepository() }

    init {
        list.value = mutableListOf()
        industry.value = ""
        industryID.value = ""
        degreesRankDes.value = getSpanner(degrees, "营收能力", 0, 0)
        crowdRankDes.value = getSpanner(crowd, "风险", 0, 0)
        trendRankDes.value = getSpanner(trend, trend, 0, 0)
        degreesRank.value = getProgressInfo(degrees, 0, 0, Color.parseColor("#F3F3F3"), Color.parseColor("#FF4439"), Color.parseColor("#FFE8E7"))
        crowdRank.value = getProgressInfo(crowd, 0, 0, Color.parseColor("#F3F3F3"), Color.parseColor("#F29419"), Color.parseColor("#FFEDD5"))
        trendRank.value = getProgressInfo(trend, 0, 0, Color.parseColor("#F3F3F3"), Color.parseColor("#165987"), Color.parseColor("#DFF2FF"))
        (0..3).forEach { _ ->
            val bean = DegreesDetailItemBean("--", "--", 0.0, 0, false, 0.0)
            // The range 0..3 is inclusive, so four "--" placeholder rows are added.
            bean.isPre = true
            list.value?.add(bean)
        }
        // Adding to the list in place does not notify observers. Assigning the same list back to
        // value makes LiveData dispatch it.
        list.value = list.value
    }

    fun queryIndustryInfo() {
        viewModelScope.launch {
            // An empty id is sent when none has been set; the rank fills rankDetail and the texts
            // and bars the medal and rank methods read.
            with(QueryIndustryInfoAction(this@DegreesIndustryDetailModel)) { invoke() }
        }
    }

    fun queryInfo() {
        viewModelScope.launch {
            // Replaces the rows of the list, including the pre-flagged placeholder rows.
            with(QueryInfoAction(this@DegreesIndustryDetailModel)) { invoke() }
        }
    }

    /**
     * Counts the entries ranked behind this one. For rank 3 of total 10 it returns 7. A null, a
     * total of zero or less, or a rank of total or more gives 0, so rank 10 of 10 gives 0.
     */
    internal fun getCurrent(rank: Int?, total: Int?) =
        if (rank != null && total != null && total > 0 && rank < total) {
            total - rank
        } else 0

    /**
     * Builds "current rank r/t, beats p% of peers" text, with r/t and the percentage each colored
     * by its own span. For rank 3 of total 10, the percentage is 7 * 100 / 10 = 70.00%.
     */
    internal fun getSpanner(type: String, des: String, rank: Int, total: Int) : SpannableStringBuilder{
        val ssb = SpannableStringBuilder()
        ssb.append("当前${type}排名")
        var length = ssb.length
        ssb.append("$rank/$total")
        // The span covers only the rank/total digits, from the length saved before they were
        // appended up to the current end.
        ssb.setSpan(ForegroundColorSpan(Color.parseColor("#f29419")), length, ssb.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        ssb.append("，${des}超越")
        length = ssb.length
        // The rank > 0 check matters because getCurrent(0, total) would return total, which would
        // show 100% for an unranked entry.
        val per = if (rank > 0 && total > 0) getCurrent(rank, total) * 100f / total else 0f
        ssb.append(String.format("%.2f%%", per))
        ssb.setSpan(ForegroundColorSpan(Color.parseColor("#f29419")), length, ssb.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        ssb.append("的同类")
        return ssb
    }

    /**
     * A position at or past the end of the list is ignored, as is a placeholder row, so buyItem
     * only ever holds a real fund.
     */
    fun onClickBuy(position: Int) {
        val tempList = list.value
        if (tempList != null) {
            if (tempList.size > position) {
               val item = tempList[position]
                if(item.fundCode != "--") {
                    buyItem.value = item
                }
            }
        }
    }

    /**
     * Same guards as onClickBuy, but sets clickItem for row taps.
     */
    fun onClickItem(position: Int) {
        val tempList = list.value
        if (tempList != null) {
            if (tempList.size > position) {
                val item = tempList[position]
                if(item.fundCode != "--") {
                    clickItem.value = item
                }
            }
        }
    }

    /**
     * title holds the level label chosen by getProgressInfo, not the raw type name.
     */
    data class ProgressInfo(var title: String, var process: Int, var total: Int, var bgColor: Int, var progressColor: Int, var progressBgColor: Int)

    internal fun getProgressInfo(title: String, process: Int, total: Int, bgColor: Int, progressColor: Int, progressBgColor: Int) : ProgressInfo {
        /**
         * For process 5 of total 10, percent is 50, which falls in the medium band. Any zero input
         * gives 0 and the low band, so the init values all show the low label.
         */
        var percent = if (process == 0 || total == 0) 0f else process * 100f / total
        val res = when {
            percent < 33.3 -> {
                getLowLevel(title)
            }
            percent < 66.7 -> {
               getMediumLevel(title)
            }
            else -> {
                getHighLevel(title)
            }
        }
        return ProgressInfo(res, process, total, bgColor, progressColor, progressBgColor)
    }

    private fun getLowLevel(title: String) : String {
        return when (title) {
            degrees -> {
                "营收能力弱"
            }
            crowd -> {
                "风险低"
            }
            trend -> {
                "趋势延伸弱"
            }
            else -> {
                title
            }
        }
    }

    private fun getMediumLevel(title: String) : String {
        return when (title) {
            degrees -> {
                "营收能力适中"
            }
            crowd -> {
                "风险适中"
            }
            trend -> {
                "趋势延伸适中"
            }
            else -> {
                title
            }
        }
    }

    private fun getHighLevel(title: String) : String {
        return when (title) {
            degrees -> {
                "营收能力强"
            }
            crowd -> {
                "风险高"
            }
            trend -> {
                "趋势延伸强"
            }
            else -> {
                title
            }
        }
    }

    /**
     * Only types 1 and 3 can show a medal, using prosperityRank and trendRank. Type 2 and a
     * missing rankDetail give INVISIBLE. A rank of 0 or above 3 also hides the medal.
     */
    fun isShowMedal(type: Int) : Int {
        if (type == 2) {
            return View.INVISIBLE
        }
        val rankDetail = rankDetail.value ?: return View.INVISIBLE
        val rank = when (type) {
            1 -> {
                rankDetail.prosperityRank
            }
            2 -> {
                rankDetail.crowdRank
            }
            3 -> {
                rankDetail.trendRank
            }
            else -> {
                0
            }
        }
        if (rank == 0 || rank > 3) {
            return View.INVISIBLE
        }
        return View.VISIBLE
    }

    /**
     * Returns the opposite of isShowMedal for every input, so the plain rank view shows exactly
     * when the medal is hidden.
     */
    fun isShowRank(type: Int) : Int {
        if (type == 2) {
            return View.VISIBLE
        }
        val rankDetail = rankDetail.value ?: return View.VISIBLE
        val rank = when (type) {
            1 -> {
                rankDetail.prosperityRank
            }
            2 -> {
                rankDetail.crowdRank
            }
            3 -> {
                rankDetail.trendRank
            }
            else -> {
                0
            }
        }
        if (rank == 0 || rank > 3) {
            return View.VISIBLE
        }
        return View.INVISIBLE
    }

    /**
     * Ranks 1 to 3 map to the three rank medal mipmaps, and any other rank or type 2 gives 0.
     */
    fun getMedal(type: Int) : Int {
        if (type == 2) {
            return 0
        }
        val rankDetail = rankDetail.value
        if (rankDetail != null) {
            val rank = when (type) {
                1 -> {
                    rankDetail.prosperityRank
                }
                2 -> {
                    rankDetail.crowdRank
                }
                3 -> {
                    rankDetail.trendRank
                }
                else -> {
                    0
                }
            }
            return when(rank) {
                1 -> {
                    R.mipmap.rf_comb_icon_degrees_rank1
                }
                2 -> {
                    R.mipmap.rf_comb_icon_degrees_rank2
                }
                3 -> {
                    R.mipmap.rf_comb_icon_degrees_rank3
                }
                else -> {
                    0
                }
            }
        }
        return View.GONE
    }

    /**
     * The indexes here are 0 to 2 for prosperity, crowding and trend. The medal methods use 1 to 3
     * instead. Any other value gives an empty tip.
     */
    fun getTip(type: Int) : String {
        return when (type) {
            0 -> {
                "景气度高行业，代表行业盈利营收能力强、质地好。但可能存在交易过热现象，需要结合行业拥挤度、趋势强弱综合考虑。"
            }
            1 -> {
                "低拥挤行业，代表行业交易关注度低，价值可能短期低估，未来可能有上涨空间。注意小心【价值陷阱】，需要结合行业景气度、趋势强弱综合考虑。"
            }
            2 -> {
                "强趋势行业，代表行业过去的超额收益高，未来趋势延续概率大。但要注意交易过热风险导致趋势反转，需要结合行业景气度、拥挤度综合考虑。"
            }
            else -> {
                ""
            }
        }
    }
}
