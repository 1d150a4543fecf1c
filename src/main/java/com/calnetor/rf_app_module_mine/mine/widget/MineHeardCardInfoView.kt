/*
 * Binds a profile header card to a MineViewModel obtained from the hosting context, filling in
 * avatar, nickname, gender icon, days-since-joining text and a strategy entry from its LiveData.
 * Everything is wired in init, so the context must already be both a LifecycleOwner and a
 * ViewModelStoreOwner when the view is constructed. Clicks route to profile editing or phone input
 * based on login state.
 */
package com.calnetor.rf_app_module_mine.mine.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.common_cloud.user.User
import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.irobot.common.utils.startARouter
import com.calnetor.rf_app_module_mine.R
import com.calnetor.rf_app_module_mine.databinding.RfMineMineHeardCardInfoBinding
import com.calnetor.rf_app_module_mine.mine.model.MineViewModel
import com.branenix.manager.GlideManager

/**
 * overview:
 * 我的 用户头像、昵称、性别、通联财富天数
 */
class MineHeardCardInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {


    /**
     * Inflated without a parent, so init must add the root to this FrameLayout itself.
     */
    private val binding: RfMineMineHeardCardInfoBinding by lazy {
        RfMineMineHeardCardInfoBinding.inflate(LayoutInflater.from(context))
    }

    /**
     * The cast throws ClassCastException if the view is created with a context that is not a
     * LifecycleOwner, and it happens during init, at the first observe call.
     */
    private val lifecycleOwner: LifecycleOwner by lazy {
        context as LifecycleOwner
    }
    /**
     * Scoped to the context's ViewModelStore, so other views and the host using the same owner
     * share this instance and its LiveData.
     */
    private val model: MineViewModel by lazy {
        (context as ViewModelStoreOwner).let { ViewModelProvider(it)[MineViewModel::class.java] }
    }

    init {

        addView(binding.root)
        binding.root.setOnClickListener {
            if (model.isLogin()){
                ARouter.getInstance().build("/dycloud/info/edit/v2").navigation()
            }else{
                ARouter.getInstance().build("/dycloud/mobile/input").navigation()
            }
        }
        model.heardImag.observe(lifecycleOwner) {
            GlideManager.loadCircleImg(it, binding.imgHeard, R.mipmap.rf_app_ic_default_picture)
        }
        model.time.observe(lifecycleOwner) {
            binding.tvUserData.text = "您已加入通联财富${it}天了"
        }

        // The emitted value is ignored. Nickname and sex are reread from User, and a null sex
        // becomes "", which matches no branch. Any unmatched value leaves whatever drawable was
        // set before.
        model.personInfo.observe(lifecycleOwner) {
            binding.tvUserName.text = User.getAccountBeanV2()?.getNickName()
            when (User.getAccountBeanV2()?.getSex() ?: "") {
                "保密" -> {
                    binding.tvUserName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                }
                "女" -> {
                    binding.tvUserName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.rf_app_icon_woman, 0)
                }
                "男" -> {
                    binding.tvUserName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.rf_app_icon_man, 0)
                }
            }
        }

        model.strategyBean.observe(lifecycleOwner) {
            binding.strategyImgPoint.visibility = if (it.isShowPoint) VISIBLE else GONE
            binding.strategyTvDes.text = it.strategyName ?: "--"
            binding.strategyTvTitle.text = it.tagDes
        }
        model.isShowStrategy.observe(lifecycleOwner) {
            binding.strategyConstraintlayout.visibility = if (it) VISIBLE else GONE
        }
        // Calls upDataStrategy on the model before opening the web page built from the configured
        // base URL.
        binding.strategyConstraintlayout.setOnClickListener { _ ->
            model.upDataStrategy()
            startARouter(CommonConfig.getRfWebBaseUrl() + "/my-tactics?hideNavBar=1")
        }
    }


}
