/*
 * Renders two rows of entry icons from the config in a view model shared through the hosting
 * context, and rebuilds both rows on every new config emission. The hosting Context must be both a
 * ViewModelStoreOwner and a LifecycleOwner, because the view model and the observer both come from
 * casting it. Each icon inflates its own item binding and fills name, image and corner mark
 * through the helper. A click then routes to the icon's jump URL and records a tracking event.
 */
package com.calnetor.rf_app_module_home.v2.enter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.calnetor.irobot.common.net.bean.IconItemBean
import com.calnetor.irobot.common.utils.startARouter
import com.calnetor.rf_app_module_home.HomeTrackUtils
import com.calnetor.rf_app_module_home.databinding.RfHomeEnterNewCardBinding
import com.calnetor.rf_app_module_home.databinding.RfHomeEnterNewCardBottomItemBinding
import com.calnetor.rf_app_module_home.databinding.RfHomeEnterNewCardTopItemBinding
import com.calnetor.rf_app_module_home.v2.enter.helper.HomeEnterItemHelper

class HomeEnterNewCard : FrameLayout {

    private val binding by lazy {
        RfHomeEnterNewCardBinding.inflate(LayoutInflater.from(context))
    }

    private val viewModel: HomeEnterViewModel by lazy {
        // The provider is scoped to the context, so cards hosted by the same owner get one
        // HomeEnterViewModel instance and see the same config.
        ViewModelProvider(context as ViewModelStoreOwner).get(HomeEnterViewModel::class.java)
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        // The shorter constructors delegate here, so initView runs once whichever constructor
        // inflation uses.
        initView()
    }

    private fun initView() {
        addView(binding.root)
        // Both rows start at 5 columns until a config arrives, and only the top row's count is
        // changed afterwards.
        binding.llTop.column = 5
        binding.llBottom.column = 5

        viewModel.config.observe(context as LifecycleOwner) {
            // The top column count follows the icon count: 4 top icons give 4 columns, and a null
            // list gives 0.
            binding.llTop.column = it.topIcons?.size ?: 0
            initConfigTop(binding.llTop, it.topIcons)
            initConfigBottom(binding.llBottom, it.bottomIcons)
        }
    }

    private fun initConfigTop(view: ViewGroup, list: List<IconItemBean>?) {
        // Clearing first keeps repeated config emissions from appending duplicate items.
        view.removeAllViews()
        list?.forEach {
            RfHomeEnterNewCardTopItemBinding.inflate(LayoutInflater.from(context)).run {
                tvIcon.text = it.name ?: "--"
                HomeEnterItemHelper.dealImage(context, imgIcon, imgLottie, it)
                HomeEnterItemHelper.dealIconMark(tvIconMark, it.cornerMarkerCopy ?: "")
                view.addView(root)
                root.setOnClickListener { _ ->
                    startARouter(it.jumpUrl)
                    // Tracking is skipped when the name is null, but routing still happens.
                    it.name?.let { it1 ->
                        HomeTrackUtils.trackHomeClickTotal("icon\u533a", it1)
                    }
                }
            }
        }
    }

    private fun initConfigBottom(view: ViewGroup, list: List<IconItemBean>?) {
        // Mirrors the top row with the bottom item layout, keeping its fixed column count.
        view.removeAllViews()
        list?.forEach {
            RfHomeEnterNewCardBottomItemBinding.inflate(LayoutInflater.from(context)).run {
                tvIcon.text = it.name ?: "--"
                HomeEnterItemHelper.dealImage(context, imgIcon, imgLottie, it)
                HomeEnterItemHelper.dealIconMark(tvIconMark, it.cornerMarkerCopy ?: "")
                view.addView(root)
                root.setOnClickListener { _ ->
                    startARouter(it.jumpUrl)
                    it.name?.let { it1 ->
                        HomeTrackUtils.trackHomeClickTotal("icon\u533a", it1)
                    }
                }
            }
        }
    }
}
