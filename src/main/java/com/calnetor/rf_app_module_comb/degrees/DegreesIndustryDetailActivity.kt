/*
 * Shows one industry's detail screen: it reads an id, name and type from the launching intent into
 * a view model, starts two queries, and binds the view model's LiveData to the title, three rank
 * panels, three progress bars and a fund list. onCreate must run initData before initListener,
 * because the adapter only exists after initData and initListener attaches its click handlers
 * through safe calls. List row and buy taps go to the view model as positions. The view model
 * answers through clickItem and buyItem, which this screen observes to open the fund detail route
 * or the trade page.
 */
package com.calnetor.rf_app_module_comb.degrees

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.iia.module_common.base.BaseActivity
import com.calnetor.irobot.common.tonghua.service.TongHuaTradeManager
import com.calnetor.irobot.common.widget.TooltipPop
import com.calnetor.irobot.common.widget.XLineDivider
import com.calnetor.irobot.common.widget.layoutmanager.OnItemClickListener
import com.calnetor.rf_app_module_comb.R
import com.calnetor.rf_app_module_comb.databinding.RfAppDegreesIndustryDetailActivityBinding
import com.calnetor.rf_app_module_comb.degrees.adapter.DegreesIndustryDetailAdapter
import com.calnetor.rf_app_module_comb.degrees.bean.DegreesDetailItemBean
import com.calnetor.rf_app_module_comb.degrees.bean.DegreesDetailRank
import com.calnetor.rf_app_module_comb.degrees.model.DegreesIndustryDetailModel
import com.calnetor.rf_app_module_comb.degreesDetailCombBuyTrack
import com.calnetor.rf_app_module_comb.degreesDetailCombTrack
import com.branenix.adapter.recyclerview.MultiItemTypeAdapter
import com.branenix.utils.DensityUtil

class DegreesIndustryDetailActivity : BaseActivity() {

    /**
     * Inflated on first access, which is the setContentView call in onCreate, so every later
     * binding access reaches the views already on screen.
     */
    private val binding: RfAppDegreesIndustryDetailActivityBinding by lazy {
        RfAppDegreesIndustryDetailActivityBinding.inflate(layoutInflater)
    }

    /**
     * ViewModelProvider(this) scopes the model to this activity, so its LiveData outlives
     * configuration changes and observers re-registered in onCreate get the latest values again.
     */
    private val model: DegreesIndustryDetailModel by lazy {
        ViewModelProvider(this).get(DegreesIndustryDetailModel::class.java)
    }

    /**
     * Null until initData runs. The safe calls in initListener would silently attach nothing if
     * the call order in onCreate were swapped.
     */
    private var adapter: DegreesIndustryDetailAdapter? = null

    /**
     * Intent extra keys read in onCreate. An absent extra becomes an empty string, not null.
     */
    companion object {
        const val ID = "id"
        const val NAME = "name"
        const val TYPE = "type"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Observers are attached before the model is filled, so the title observer also receives
        // the industry name set just below.
        initView()
        initData()
        initListener()

        // The id, name and type are stored before the queries start, and the tracking calls in the
        // click handlers reuse them.
        model.industryID.value = intent.getStringExtra(ID) ?: ""
        model.industry.value = intent.getStringExtra(NAME) ?: ""
        model.industryType.value = intent.getStringExtra(TYPE) ?: ""

        model.queryInfo()
        model.queryIndustryInfo()
    }

    private fun initView() {

    }

    private fun initData() {
        // A vertical list whose rows are separated by a 0.5dp line in color_H2. DensityUtil
        // converts that height to pixels for this screen's density.
        binding.recycle.layoutManager = LinearLayoutManager(this).also { it.orientation = LinearLayoutManager.VERTICAL }
        binding.recycle.addItemDecoration(
            XLineDivider().apply {
                setOrientation(LinearLayoutManager.VERTICAL)
                setDividerColor(ContextCompat.getColor(this@DegreesIndustryDetailActivity, R.color.color_H2))
                setDividerHeight(DensityUtil.dip2px(this@DegreesIndustryDetailActivity, 0.5f))
                hideLast(true)
            }
        )
        // The adapter receives the list only once, here, falling back to a fresh empty ArrayList
        // if the model has none yet. The list observer later only calls notifyDataSetChanged and
        // hands over no new list.
        adapter = DegreesIndustryDetailAdapter(this, model.list.value ?: ArrayList()).apply {
            binding.recycle.adapter = this
        }
    }


    /**
     * Suppresses the lint warning for the full-list refresh in the list observer.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun initListener() {
        // Tooltip texts are indexed from 0: 0 for degrees, 1 for crowded and 2 for trend. Each
        // popup is anchored on the tapped icon.
        binding.imgDegreesAlert.setOnClickListener {
            TooltipPop(this).show(it, model.getTip(0))
        }
        binding.imgCrowdedAlert.setOnClickListener {
            TooltipPop(this).show(it, model.getTip(1))
        }
        binding.imgTrendAlert.setOnClickListener {
            TooltipPop(this).show(it, model.getTip(2))
        }

        // The buy tap first lets the model resolve the position, which in turn emits buyItem, and
        // then records a tracking event with the fund code and the three intent values.
        adapter?.itemBuyClickListener = object : OnItemClickListener<DegreesDetailItemBean> {
            override fun onItemClick(position: Int, bean: DegreesDetailItemBean) {
                model.onClickBuy(position)

                degreesDetailCombBuyTrack(bean.fundCode.toString(),
                    model.industryType.value ?: "",
                    model.industryID.value ?: "",
                    model.industry.value ?: "")
            }
        }

        // A row tap goes through the model's onClickItem, and navigation happens in the clickItem
        // observer, not here.
        adapter?.setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                model.onClickItem(position)

                model.list.value?.get(position)?.let {
                    // When the row has no fund code, return exits onItemClick, so no tracking
                    // event is sent for that row.
                    degreesDetailCombTrack(it.fundCode ?: return,
                        model.industryType.value ?: "",
                        model.industryID.value ?: "",
                        model.industry.value ?: "")
                }
            }
        })

        model.buyItem.observe(this, object : Observer<DegreesDetailItemBean> {
            override fun onChanged(itemBean: DegreesDetailItemBean) {
                // Opens the trade page for the emitted fund, passing an empty code when the bean
                // has none and an empty string as the last argument.
                TongHuaTradeManager.goToTradePageNew(this@DegreesIndustryDetailActivity, itemBean.fundCode ?: "", "")
            }
        })

        model.clickItem.observe(this, object : Observer<DegreesDetailItemBean> {
            override fun onChanged(itemBean: DegreesDetailItemBean) {
                // Navigates by ARouter path, with the fund code as the fundCode string extra.
                ARouter.getInstance().build("/rf_fund/detail")
                    .withString("fundCode", itemBean.fundCode)
                    .navigation()
            }
        })

        binding.imageBack.setOnClickListener { finish() }

        model.industry.observe(this, object : Observer<String?> {
            override fun onChanged(industry: String?) {
                binding.textTitleBar.text = industry ?: ""
            }
        })

        model.industryID.observe(this, object : Observer<String?> {
            override fun onChanged(id: String?) {

            }
        })

        // Any change to the list redraws every row.
        model.list.observe(this, object : Observer<List<DegreesDetailItemBean>?> {
            override fun onChanged(list: List<DegreesDetailItemBean>?) {
                adapter?.notifyDataSetChanged()
            }
        })


        // The three description spans go straight into their TextViews, so any styling built by
        // the model is kept.
        model.degreesRankDes.observe(this, object : Observer<SpannableStringBuilder> {
            override fun onChanged(desc: SpannableStringBuilder) {
                binding.tvDegreesDetail.text = desc
            }
        })

        model.crowdRankDes.observe(this, object : Observer<SpannableStringBuilder> {
            override fun onChanged(desc: SpannableStringBuilder) {
                binding.tvCrowdedDetail.text = desc
            }
        })

        model.trendRankDes.observe(this, object : Observer<SpannableStringBuilder> {
            override fun onChanged(desc: SpannableStringBuilder) {
                binding.tvTrendDetail.text = desc
            }
        })


        // Unlike the tooltip indices, the medal and rank helpers take 1 for degrees, 2 for crowded
        // and 3 for trend. For example, isShowRank(2) decides the visibility of both tvCrowdedRank
        // and tvCrowdedRankDes. Each rank number is shown as its toString text, while isShowMedal
        // and getMedal supply each icon's visibility and image.
        model.rankDetail.observe(this, object : Observer<DegreesDetailRank> {
            override fun onChanged(rank: DegreesDetailRank) {
                binding.tvCrowdedRank.text = rank.crowdRank.toString()
                binding.tvTrendRank.text = rank.trendRank.toString()
                binding.tvDegreesRank.text = rank.prosperityRank.toString()

                binding.imgDegreesIcon.visibility = model.isShowMedal(1)
                binding.imgCrowdedIcon.visibility = model.isShowMedal(2)
                binding.imgTrendIcon.visibility = model.isShowMedal(3)

                binding.imgDegreesIcon.setImageResource(model.getMedal(1))
                binding.imgCrowdedIcon.setImageResource(model.getMedal(2))
                binding.imgTrendIcon.setImageResource(model.getMedal(3))

                binding.tvDegreesRank.visibility = model.isShowRank(1)
                binding.tvCrowdedRank.visibility = model.isShowRank(2)
                binding.tvTrendRank.visibility = model.isShowRank(3)

                binding.tvDegreesRankDes.visibility = model.isShowRank(1)
                binding.tvCrowdedRankDes.visibility = model.isShowRank(2)
                binding.tvTrendRankDes.visibility = model.isShowRank(3)
            }
        })

        // Maps a ProgressInfo onto the degrees indicator: total becomes maxProgress and process
        // becomes progress, along with the three colors and the title.
        model.degreesRank.observe(this, object : Observer<DegreesIndustryDetailModel.ProgressInfo> {
            override fun onChanged(rank: DegreesIndustryDetailModel.ProgressInfo) {
                binding.indexDetailDegrees.bgColor = rank.bgColor
                binding.indexDetailDegrees.progressColor = rank.progressColor
                binding.indexDetailDegrees.progressBgColor = rank.progressBgColor
                binding.indexDetailDegrees.maxProgress = rank.total
                binding.indexDetailDegrees.progress = rank.process
                binding.indexDetailDegrees.text = rank.title
            }
        })

        // Same mapping as the degrees indicator, applied to the crowded indicator.
        model.crowdRank.observe(this, object : Observer<DegreesIndustryDetailModel.ProgressInfo> {
            override fun onChanged(rank: DegreesIndustryDetailModel.ProgressInfo) {
                binding.indexDetailCrowded.bgColor = rank.bgColor
                binding.indexDetailCrowded.progressColor = rank.progressColor
                binding.indexDetailCrowded.progressBgColor = rank.progressBgColor
                binding.indexDetailCrowded.maxProgress = rank.total
                binding.indexDetailCrowded.progress = rank.process
                binding.indexDetailCrowded.text = rank.title
            }
        })

        // Same mapping again, applied to the trend indicator.
        model.trendRank.observe(this, object : Observer<DegreesIndustryDetailModel.ProgressInfo> {
            override fun onChanged(rank: DegreesIndustryDetailModel.ProgressInfo) {
                binding.indexDetailTrend.bgColor = rank.bgColor
                binding.indexDetailTrend.progressColor = rank.progressColor
                binding.indexDetailTrend.progressBgColor = rank.progressBgColor
                binding.indexDetailTrend.maxProgress = rank.total
                binding.indexDetailTrend.progress = rank.process
                binding.indexDetailTrend.text = rank.title
            }
        })
    }


}
