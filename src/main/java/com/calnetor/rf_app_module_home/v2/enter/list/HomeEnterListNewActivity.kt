/*
 * Shows every shortcut icon, grouped by type, under the router path that the MORE entry targets.
 * The screen observes model.config and rebuilds the whole list on each emission. It asks the model
 * to refresh in onStart, so the data reloads whenever the screen becomes visible again. Each group
 * becomes a titled section with a flow container of icon items. HomeEnterItemHelper fills in each
 * item's image and mark, and a tap routes to the item's jumpUrl.
 */
package com.calnetor.rf_app_module_home.v2.enter.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.calnetor.irobot.common.base.BaseRfActivity
import com.calnetor.irobot.common.utils.startARouter
import com.calnetor.rf_app_module_home.databinding.RfHomeEnterListItemBinding
import com.calnetor.rf_app_module_home.databinding.RfHomeEnterListItemItemBinding
import com.calnetor.rf_app_module_home.databinding.RfHomeEnterListNewActivityBinding
import com.calnetor.rf_app_module_home.v2.common.bean.RfHomeIconNetAllBean
import com.calnetor.rf_app_module_home.v2.common.bean.RfHomeIconNetAllItemBean
import com.calnetor.rf_app_module_home.v2.enter.helper.HomeEnterItemHelper

@Route(path = "/rf_home/HomeEnterListActivity")
class HomeEnterListNewActivity : BaseRfActivity() {
    private val binding by lazy {
        RfHomeEnterListNewActivityBinding.inflate(layoutInflater)
    }

    /**
     * The model is constructed directly, so each activity instance has its own.
     */
    private val model by lazy {
        HomeEnterListViewModel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.commonTitleBar.leftButton.setOnClickListener {
            finish()
        }

        // The observer is tied to this activity's lifecycle, and each new value replaces what is
        // on screen.
        model.config.observe(this) {
            initView(it)
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart runs after onCreate and again on every return to the foreground, so the list is
        // fetched each time.
        model.refresh()
    }

    private fun initView(bean: RfHomeIconNetAllBean) {
        // Clearing first stops repeated emissions from stacking duplicate sections.
        binding.llParent.removeAllViews()
        bean.typeAllIconList?.forEach {
            val view = getItemView(it)
            // Groups without icons return null and are left out.
            if (null != view) {
                binding.llParent.addView(
                    view,
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                )
            }
        }
    }

    private fun getItemView(bean: RfHomeIconNetAllItemBean): View? {
        if (bean.allIconAppVos.isNullOrEmpty()) {
            return null
        }
        val typeBinding = RfHomeEnterListItemBinding.inflate(LayoutInflater.from(this))
        typeBinding.tvTitle.text = bean.allIconType ?: ""

        bean.allIconAppVos?.forEach {
            // This local binding shadows the activity's binding field inside this loop.
            val binding = RfHomeEnterListItemItemBinding.inflate(LayoutInflater.from(this))
            binding.tvIcon.text = it.name ?: "--"

            HomeEnterItemHelper.dealImage(
                this,
                binding.imgIcon,
                binding.imgLottie,
                it
            )

            // A null mark is passed as an empty string, which dealIconMark hides with GONE.
            HomeEnterItemHelper.dealIconMark(binding.tvIconMark, it.cornerMarkerCopy ?: "")

            typeBinding.flow.addView(binding.root)

            // The click reads the current item's jumpUrl, so each view routes to its own target.
            binding.root.setOnClickListener { v ->
                startARouter(it.jumpUrl)
            }
        }

        return typeBinding.root
    }
}
