/*
 * ViewModel for an industry detail screen: it holds LiveData for the industry's identity, rank
 * detail, rank sentences, progress bars, tip text and a fund list, and exposes click events. The
 * init block fills every field with zero-rank placeholders and four dummy funds, so the screen can
 * draw before any data arrives. queryIndustryInfo and queryInfo each start a coroutine that wraps
 * a fetch object in a flow and passes it through mapping (and, for ranks, filtering) wrappers.
 * Errors are then caught by a handler, and results go to a collector that is handed this model.
 * The remaining helpers format rank text, choose progress titles and decide medal or rank
 * visibility from rankDetail.
 */
package com.calnetor.rf_app_module_fund.degrees.model

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calnetor.rf_app_module_fund.R
import com.calnetor.rf_app_module_fund.degrees.bean.DegreesDetailItemBean
import com.calnetor.rf_app_module_fund.degrees.bean.DegreesDetailRank
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class DegreesIndustryDetailModel : ViewModel() {
    /**
     * These words are shown in the rank sentences, and getLowLevel, getMediumLevel and
     * getHighLevel also match on them as keys, so a changed value must still match there.
     */
    private companion object {
        const val degrees = "景气度"
        const val crowd = "拥挤度"
        const val trend = "趋势"
    }

    /**
     * Created on first access; being internal, it can be reached from code in the same module.
     */
    internal val repository by lazy { DegreesRepository() }

    //列表加载状态
    val loadState: MutableLiveData<Int> = MutableLiveData()

    //列表数据
    var list: MutableLiveData<MutableList<DegreesDetailItemBean>?> = MutableLiveData()

    //点击购买
    var buyItem: MutableLiveData<DegreesDetailItemBean> = MutableLiveData()

    //点击基金跳转详情
    var clickItem: MutableLiveData<DegreesDetailItemBean> = MutableLiveData()

    //行业名称
    var industry: MutableLiveData<String> = MutableLiveData()

    //行业类型
    var industryType: MutableLiveData<String> = MutableLiveData()

    //行业代码
    var industryID: MutableLiveData<String> = MutableLiveData()

    //排名信息
    var rankDetail: MutableLiveData<DegreesDetailRank> = MutableLiveData()

    //景气度文案
    var degreesRankDes: MutableLiveData<SpannableStringBuilder> = MutableLiveData()

    //拥挤度文案
    var crowdRankDes: MutableLiveData<SpannableStringBuilder> = MutableLiveData()

    //趋势文案
    var trendRankDes: MutableLiveData<SpannableStringBuilder> = MutableLiveData()

    //景气度进度条
    var degreesRank: MutableLiveData<ProgressInfo> = MutableLiveData()

    //拥挤度进度条
    var crowdRank: MutableLiveData<ProgressInfo> = MutableLiveData()

    //趋势进度条
    var trendRank: MutableLiveData<ProgressInfo> = MutableLiveData()

    //提示文案
    var tip: MutableLiveData<String> = MutableLiveData()

    /**
     * Seeds every LiveData so observers get a value at once, before either query has run.
     */
    init {
        list.value = ArrayList()
        industry.value = ""
        industryID.value = ""

        // Rank and total of 0 give a sentence reading 0/0 and 0.00%.
        degreesRankDes.value = getSpanner(degrees,"营收能力",0,0)
        crowdRankDes.value = getSpanner(crowd,"风险",0,0)
        trendRankDes.value = getSpanner(trend,"趋势",0,0)

        // A process of 0 makes the percentage 0, so each bar starts with its low-level title.
        degreesRank.value = getProgressInfo(degrees,0,0,Color.parseColor("#F3F3F3"),Color.parseColor("#FF4439"),Color.parseColor("#FFE8E7"))
        crowdRank.value =  getProgressInfo(crowd,0,0,Color.parseColor("#F3F3F3"),Color.parseColor("#F29419"),Color.parseColor("#FFEDD5"))
        trendRank.value = getProgressInfo(trend,0,0,Color.parseColor("#F3F3F3"),Color.parseColor("#165987"),Color.parseColor("#DFF2FF"))

        (0..3).forEach { _ ->
            val item = DegreesDetailItemBean("--", "--", 0.0, 0, false, 0.0)
            item.isPre = true
            list.value?.add(item)
        }

        // Adding to the list in place does not notify observers, so the same list is assigned
        // again to publish it.
        list.value = list.value
    }


    /**
     * 获取行业信息（名称、类型..）
     */
    fun queryIndustryInfo() {
        // viewModelScope cancels this collection when the ViewModel is cleared.
        viewModelScope.launch {
            // The fetch result is mapped first and then filtered; catch only covers errors raised
            // upstream of collect.
            IndustryRankFilterFlow(
                IndustryRankMapFlow(
                    flow(IndustryRankFetch(this@DegreesIndustryDetailModel))
                )
            )
                .catch(IndustryRankErrorHandler())
                .collect(IndustryRankCollector(this@DegreesIndustryDetailModel))
        }

    }

    //获取当前排名
    internal fun getCurrent(rankId: Int?, totalNum: Int?): Int {
        // Gives the number of entries ranked below this one. For example, rank 3 of 20 gives 17; a
        // null value, a total of 0 or less, or a rank not below the total gives 0.
        return if (rankId != null && totalNum != null && (totalNum > 0) && (rankId < totalNum)) {
            totalNum - rankId
        } else {
            0
        }
    }

    /**
     * 获取详情数据
     */
    fun queryInfo() {
        // Unlike the rank query, this error handler receives the model.
        viewModelScope.launch {
            IndustryDetailMapFlow(
                flow(IndustryDetailFetch(this@DegreesIndustryDetailModel))
            )
                .catch(IndustryDetailErrorHandler(this@DegreesIndustryDetailModel))
                .collect(IndustryDetailCollector(this@DegreesIndustryDetailModel))
        }
    }

    //拼接景气度等一大串信息
    internal fun getSpanner(type: String, des: String, rank: Int, total: Int): SpannableStringBuilder {
        val spanner = SpannableStringBuilder()
        spanner.append("当前${type}排名")
        // Span bounds are taken around each appended number so only the numbers are coloured;
        // INCLUSIVE_EXCLUSIVE extends the colour to text inserted at the start of a span but not
        // at its end.
        var start = spanner.length
        spanner.append("$rank/$total")
        var ended = spanner.length
        spanner.setSpan(
            ForegroundColorSpan(Color.parseColor("#f29419")),
            start, ended,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spanner.append("，${des}超越")
        start = spanner.length
        // Rank 3 of 20 gives getCurrent 17 and 17 * 100 / 20 = 85, printed as 85.00%; a rank or
        // total of 0 shows 0.00%.
        val current = if (rank > 0 && total > 0) {
            val cur = getCurrent(rank, total)
            cur * 100f / total
        } else {
            0f
        }
        spanner.append(String.format("%.2f%%", current))
        ended = spanner.length
        spanner.setSpan(
            ForegroundColorSpan(Color.parseColor("#f29419")),
            start, ended,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spanner.append("的同类")
        return spanner
    }

    /**
     * 点击(购买)
     */
    fun onClickBuy(position: Int) {
        // Placeholder rows carry fundCode "--", so taps on them publish nothing; positions past
        // the end are ignored.
        list.value?.let {
            if (it.size > position) {
                it[position].let {
                    if(it.fundCode != "--"){
                        buyItem.value = it
                    }
                }
            }
        }
    }

    /**
     * 点击(item)
     */
    fun onClickItem(position: Int) {
        // Same guard as onClickBuy, but it publishes to clickItem for navigation to the fund's
        // detail.
        list.value?.let {
            if (it.size > position) {
                it[position].let {
                    if(it.fundCode != "--"){
                        clickItem.value = it
                    }
                }
            }
        }
    }




    internal fun getProgressInfo(type: String,process:Int,total:Int,bgColor:Int,progressColor:Int,progressBgColor:Int):ProgressInfo{
        // Guards against division by zero. For example, process 5 of 12 gives about 41.67, so the
        // title comes from getMediumLevel.
        val store = if(process == 0 || total == 0) {
            0f
        }else{
            process * 100f / total
        }

        // Below 33.3 is low, below 66.7 is medium, and anything from 66.7 upward (including 100
        // when process equals total) is high.
        val title =  when {
            store < 33.3 -> {
                getLowLevel(type)
            }
            store < 66.7 -> {
                getMediumLevel(type)
            }
            else -> {
                getHighLevel(type)
            }
        }

        return ProgressInfo(title,process,total,bgColor,progressColor,progressBgColor)
    }


    /**
     * Holds everything one progress bar needs; the colours are ARGB ints from Color.parseColor.
     */
    data class ProgressInfo(
            var title:String, //标题文案
            var process:Int,//当前进度
            var total:Int,//总进度
            var bgColor:Int,//背景色
            var progressColor:Int,//进度条颜色
            var progressBgColor:Int //进度条背景
    )


    /**
     * A type that matches none of the constants is returned unchanged as the title.
     */
    private fun getLowLevel(type:String):String{
        return when (type) {
            degrees -> {
                "营收能力弱"
            }

            crowd -> {
                "风险低"
            }


            trend -> {
                 "趋势延伸弱"
            }
            else -> (type)
        }

    }

    //中等
    private fun getMediumLevel(type:String):String{
        return when (type) {
            degrees -> {
                "营收能力适中"
            }

            crowd -> {
                "风险适中"
            }


            trend -> {
                 "趋势延伸适中"
            }
            else -> (type)
        }
    }

    //高
    private fun getHighLevel(type:String):String{
        return when (type) {
            degrees -> {
                    "营收能力强"
            }

            crowd -> {
                "风险高"
            }


            trend -> {
                "趋势延伸强"
            }
            else -> (type)
        }
    }

    /*
    type = 1 景气度，2 拥挤度，3 趋势
    排名前三时显示列表上的标签
    */
    fun isShowMedal(type:Int):Int{
        // Type 2 returns before the when expression, so a medal is never shown for crowd.
        if(type == 2){
            //拥挤度没有标签
            return View.INVISIBLE
        }

        // A null rankDetail or a null rank falls back to 0, which hides the medal.
        val result = when(type){
            1 -> {
                rankDetail.value?.prosperityRank
            }

            2 -> {
                rankDetail.value?.crowdRank
            }
            3 -> {
                rankDetail.value?.trendRank
            }
            else -> {
                0
            }
        }?:0

        // Only ranks that are non-zero and not above 3 show the medal.
        return if(result == 0){
            View.INVISIBLE
        }else if(result > 3){
            View.INVISIBLE
        }else{
            View.VISIBLE
        }
    }
    /**
     * Returns the opposite of isShowMedal for every type, so the medal and the plain rank take
     * turns in the same place.
     */
    fun isShowRank(type:Int):Int{
        if(type == 2){
            //拥挤度没有标签
            return View.VISIBLE
        }


        val result = when(type){
            1 -> {
                rankDetail.value?.prosperityRank
            }

            2 -> {
                rankDetail.value?.crowdRank
            }
            3 -> {
                rankDetail.value?.trendRank
            }
            else -> {
                0
            }
        }?:0

        return if(result == 0){
            View.VISIBLE
        }else if(result > 3){
            View.VISIBLE
        }else{
            View.INVISIBLE
        }
    }

     /*
        type = 1 // 获取景气度的标签
        type = 2 // 获取拥挤度的标签
        type = 3 // 获取趋势的标签
     */
    fun getMedal(type:Int):Int{
        //拥挤度没有标签
        if(type == 2){
            // Returns 0 rather than a resource id, so the caller gets no image for crowd.
            return 0
        }

        if(rankDetail.value == null){
            return View.GONE
        }

        val result = when(type){
            1 -> {
               rankDetail.value?.prosperityRank
            }

            2 -> {
                rankDetail.value?.crowdRank
            }
            3 -> {
                rankDetail.value?.trendRank
            }
            else -> {
                0
            }
        }?:0

        // Maps ranks 1 to 3 to their medal images; any other rank gives 0.
        return when (result) {
            1 -> {
                 R.mipmap.rf_comb_icon_degrees_rank1
            }
            2 -> {
                 R.mipmap.rf_comb_icon_degrees_rank2
            }
            3 -> {
                 R.mipmap.rf_comb_icon_degrees_rank3
            }
            else -> 0
        }
    }

    /**
     * Takes indexes 0 to 2 (prosperity, crowd, trend), unlike the 1 to 3 used by the medal
     * methods; any other index gives an empty string.
     */
    fun getTip(type:Int):String{
         return when(type){

            0 -> {
                "景气度高行业，代表行业盈利营收能力强、质地好。但可能存在交易过热现象，需要结合行业拥挤度、趋势强弱综合考虑。"
            }
            1 -> {
                "低拥挤行业，代表行业交易关注度低，价值可能短期低估，未来可能有上涨空间。注意小心【价值陷阱】，需要结合行业景气度、趋势强弱综合考虑。"
            }

            2 -> {
                "强趋势行业，代表行业过去的超额收益高，未来趋势延续概率大。但要注意交易过热风险导致趋势反转，需要结合行业景气度、拥挤度综合考虑。"
            }
            else -> ""
        }
    }

}
