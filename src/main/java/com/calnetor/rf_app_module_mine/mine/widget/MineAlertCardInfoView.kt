/*
 * Top banner that shows a scrolling alert from MineViewModel, with a close button and a tappable
 * area that routes to the alert's link. The context must be both a ViewModelStoreOwner and a
 * LifecycleOwner, because the model and observers come from it.
 */
package com.calnetor.rf_app_module_mine.mine.widget

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.rf_app_module_mine.R
import com.calnetor.rf_app_module_mine.databinding.RfMineMineAlertCardInfoBinding
import com.calnetor.rf_app_module_mine.mine.model.MineViewModel
import com.branenix.utils.GlideUtils

/**
 * 顶部滚动消息提醒
 */
class MineAlertCardInfoView @JvmOverloads constructor(context: Context, attr: AttributeSet? = null, defaultStyle: Int = 0) : FrameLayout(context, attr, defaultStyle){

    private val binding by lazy { RfMineMineAlertCardInfoBinding.inflate(LayoutInflater.from(context)) }

    /**
     * Scoped to the context, so every view sharing that context gets the same model instance.
     */
    private val model by lazy { ViewModelProvider(context as ViewModelStoreOwner).get(MineViewModel::class.java) }

    private val lifecycleOwner by lazy { context as LifecycleOwner }

    init {
        addView(binding.root)

        //跑马灯必须要调用此方法
        binding.tvNotify.isSelected = true
        //点击关闭
        binding.imgNotifyClose.setOnClickListener { model.hideAlertMsgByHand() }
        // Each new message replaces the text and reloads the background image, with the red notify
        // drawable passed as the default.
        model.alertMsg.observe(lifecycleOwner){
            binding.tvNotify.text = it.msg
            GlideUtils.loadImg(it.bgImgUrl, binding.imgNotify, R.drawable.rf_common_ic_notify_red)
        }
        model.isShowAlertMsg.observe(lifecycleOwner){
            // GONE frees the banner's layout space when hidden.
            visibility = if (it) View.VISIBLE else View.GONE
        }
        //点击跳转
        binding.viewClick.setOnClickListener {
            // Reads the latest value at tap time, so nothing happens before any message arrives or
            // when jumpUrl is null or empty.
            model.alertMsg.value?.let { res ->
                if (!res.jumpUrl.isNullOrEmpty()) {
                    ARouter.getInstance().build(Uri.parse(res.jumpUrl)).navigation()
                }
            }
        }
    }
}
