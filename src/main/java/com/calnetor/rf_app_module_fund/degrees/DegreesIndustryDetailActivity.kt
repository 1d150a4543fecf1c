/*
 * Shows one industry's detail page: three rank indicators (degrees, crowded, trend) with tooltips,
 * medals and progress bars, plus a list of funds that can be opened or bought. onCreate builds the
 * views first, then registers observers on the model's LiveData. After that it copies the id, name
 * and type intent extras into the model and starts the two queries. Every screen update comes from
 * those observers, so the order matters. Clicks call into the model, and navigation happens only
 * when the model posts to buyItem or clickItem.
 */
package com.calnetor.rf_app_module_fund.degrees

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.common_utils.sys.ScreenUtils
import com.calnetor.iia.module_common.base.BaseActivity
import com.calnetor.irobot.common.fundtrade.AppTradeRouterManager
import com.calnetor.irobot.common.fundtrade.ERfTradePageFlag
import com.calnetor.irobot.common.widget.TooltipPop
import com.calnetor.irobot.common.widget.XLineDivider
import com.calnetor.irobot.common.widget.layoutmanager.OnItemClickListener
import com.calnetor.rf_app_module_fund.CombTrackUtils
import com.calnetor.rf_app_module_fund.R
import com.calnetor.rf_app_module_fund.databinding.RfAppDegreesIndustryDetailActivityBinding
import com.calnetor.rf_app_module_fund.degrees.adapter.DegreesIndustryDetailAdapter
import com.calnetor.rf_app_module_fund.degrees.bean.DegreesDetailItemBean
import com.calnetor.rf_app_module_fund.degrees.model.DegreesIndustryDetailModel

class DegreesIndustryDetailActivity : BaseActivity() {
    private val binding by lazy {
        RfAppDegreesIndustryDetailActivityBinding.inflate(layoutInflater)
    }
    private val model by lazy { ViewModelProvider(this).get(DegreesIndustryDetailModel::class.java) }

    /**
     * Nullable because it is created in initData; the listener code reaches it through safe calls.
     */
    private var adapter: DegreesIndustryDetailAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initView()
        initData()
        // Must follow initData, where the adapter is created. If the order were swapped, the
        // adapter?. calls in initListener would do nothing and list clicks would never be
        // attached.
        initListener()

        // Set after the observers exist, so the industry observer runs and fills the title. A
        // missing extra becomes an empty string, not null.
        model.industryID.value = intent.getStringExtra(ID)?:""
        model.industry.value = intent.getStringExtra(NAME)?:""
        model.industryType.value = intent.getStringExtra(TYPE)?:""

        // Called last so both queries run with the id, name and type already stored in the model.
        queryInfo()
    }

    private fun initView() {
    }

    private fun initData() {
        binding.statusView.setNoDataContent("暂无相关数据")
        // The status view starts in its no-data state; the list observer later decides whether it
        // or the list is shown.
        binding.statusView.onNoDataFail()
        binding.recycle.layoutManager = LinearLayoutManager(this).apply { orientation = LinearLayoutManager.VERTICAL }
        binding.recycle.addItemDecoration(
            XLineDivider()
                .setOrientation(LinearLayoutManager.VERTICAL)
                .setDividerColor(ContextCompat.getColor(this@DegreesIndustryDetailActivity, R.color.color_H2))
                .setDividerHeight(ScreenUtils.dp2px(0.5f))
                .hideLast(true)
        )
        // The adapter receives whatever list instance the model holds now, or a new empty one. The
        // list observer below only notifies the adapter and never passes it a different list.
        adapter = DegreesIndustryDetailAdapter(this, model.list.value ?: arrayListOf())
        binding.recycle.adapter = adapter

        // Pull-to-refresh reruns both queries. Load-more is turned off because the list has no
        // paging here.
        binding.refresh.setOnRefreshListener {
            queryInfo()
        }
        binding.refresh.setEnableLoadMore(false)
    }

    /**
     * Asks for the industry rank information and the fund list; the results arrive through the
     * observers in initListener.
     */
    private fun queryInfo(){
        model.queryIndustryInfo()
        model.queryInfo()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initListener() {
        // Any loadState emission, whatever its value, stops both the refresh and the load-more
        // indicators.
        model.loadState.observe(this) {
            binding.refresh.finishLoadMore()
            binding.refresh.finishRefresh()
        }

        // Tip indices are 0, 1 and 2 for degrees, crowded and trend; the medal and rank helpers
        // below use 1, 2 and 3 for the same order.
        binding.imgDegreesAlert.setOnClickListener {
            val pop = TooltipPop(this)
            pop.show(it, model.getTip(0))
        }

        binding.imgCrowdedAlert.setOnClickListener {
            val pop = TooltipPop(this)
            pop.show(it, model.getTip(1))
        }

        binding.imgTrendAlert.setOnClickListener {
            val pop = TooltipPop(this)
            pop.show(it, model.getTip(2))
        }

        // Buying is split in two steps: onClickBuy tells the model, and the buyItem observer does
        // the navigation. Tracking uses the item from the adapter, and null model values become
        // empty strings.
        adapter?.itemBuyClickListener = object : OnItemClickListener<DegreesDetailItemBean> {
            override fun onItemClick(position: Int, item: DegreesDetailItemBean) {
                model.onClickBuy(position)
                CombTrackUtils.degreesDetailCombBuyTrack(item.fundCode.toString(), model.industryType.value?:"", model.industryID.value?:"", model.industry.value?:"")
            }
        }

        adapter?.setOnItemClickListener { view, position ->
            model.onClickItem(position)

            // The fund code for tracking is read from model.list at that position; if the code is
            // null, no tracking event is sent.
            model.list.value?.get(position)?.fundCode?.let {
                CombTrackUtils.degreesDetailCombTrack(it, model.industryType.value?:"", model.industryID.value?:"", model.industry.value?:"")
            }
        }

        model.buyItem.observe(this) {
            // Opens the buy-fund trade page, passing an empty string when the item has no fund
            // code.
            AppTradeRouterManager.INSTANCE.goPage(ERfTradePageFlag.BUY_FUND, "", it.fundCode ?: "")
        }

        model.clickItem.observe(this) {
            ARouter.getInstance().build("/rf_fund/detail").withString("fundCode", it.fundCode).navigation()
        }

        binding.imageBack.setOnClickListener {
            finish()
        }

        model.industry.observe(this) {
            binding.textTitleBar.setText(it ?: "")
        }

        model.industryID.observe(this){
        }

        model.list.observe(this) {
            // Null and empty lists are treated the same: the list is hidden and the no-data status
            // view is shown.
            binding.recycle.visibility = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.statusView.visibility = if (it.isNullOrEmpty()) View.VISIBLE else View.GONE

            adapter?.notifyDataSetChanged()
        }

        model.degreesRankDes.observe(this){
            binding.tvDegreesDetail.text = it
        }
        model.crowdRankDes.observe(this) {
            binding.tvCrowdedDetail.text = it
        }
        model.trendRankDes.observe(this){
            binding.tvTrendDetail.text = it
        }

        // The three rank numbers are shown as text. Example: crowdRank 3 shows "3". Medal and rank
        // visibility and the medal image all come from the model using indices 1, 2 and 3.
        model.rankDetail.observe(this){
            binding.tvCrowdedRank.text = it.crowdRank.toString()
            binding.tvTrendRank.text = it.trendRank.toString()
            binding.tvDegreesRank.text = it.prosperityRank.toString()

            binding.imgDegreesIcon.visibility = model.isShowMedal(1)
            binding.imgCrowdedIcon.visibility = model.isShowMedal(2)
            binding.imgTrendIcon.visibility = model.isShowMedal(3)

            binding.imgDegreesIcon.setImageResource(model.getMedal(1))
            binding.imgCrowdedIcon.setImageResource(model.getMedal(2))
            binding.imgTrendIcon.setImageResource(model.getMedal(3))

            binding.tvDegreesRank.visibility = model.isShowRank(1)
            binding.tvCrowdedRank.visibility = model.isShowRank(2)
            binding.tvTrendRank.visibility = model.isShowRank(3)

            // Each rank's description label uses the same visibility as its rank number.
            binding.tvDegreesRankDes.visibility = model.isShowRank(1)
            binding.tvCrowdedRankDes.visibility = model.isShowRank(2)
            binding.tvTrendRankDes.visibility = model.isShowRank(3)
        }

        model.degreesRank.observe(this){
            binding.indexDetailDegrees.bgColor = it.bgColor
            binding.indexDetailDegrees.progressColor = it.progressColor
            binding.indexDetailDegrees.progressBgColor = it.progressBgColor
            // maxProgress is set before progress so the new value is measured against the new
            // total. The same order is used for crowded and trend below.
            binding.indexDetailDegrees.maxProgress = it.total
            binding.indexDetailDegrees.progress = it.process
            binding.indexDetailDegrees.text = it.title
        }
        model.crowdRank.observe(this){
            binding.indexDetailCrowded.bgColor = it.bgColor
            binding.indexDetailCrowded.progressColor = it.progressColor
            binding.indexDetailCrowded.progressBgColor = it.progressBgColor
            binding.indexDetailCrowded.maxProgress = it.total
            binding.indexDetailCrowded.progress = it.process
            binding.indexDetailCrowded.text = it.title
        }
        model.trendRank.observe(this){
            binding.indexDetailTrend.bgColor = it.bgColor
            binding.indexDetailTrend.progressColor = it.progressColor
            binding.indexDetailTrend.progressBgColor = it.progressBgColor
            binding.indexDetailTrend.maxProgress = it.total
            binding.indexDetailTrend.progress = it.process
            binding.indexDetailTrend.text = it.title
        }
    }

    companion object {
        /**
         * Intent extra keys read in onCreate for the industry id, display name and type.
         */
        const val ID = "id"
        const val NAME = "name"
        const val TYPE = "type"
    }
}
