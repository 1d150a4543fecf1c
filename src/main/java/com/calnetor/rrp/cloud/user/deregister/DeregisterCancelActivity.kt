/*
 * Screen shown while an account deregistration is pending. It loads the pending request and the
 * account through DeregisterViewModel, then shows the avatar, the name and a tips sentence with a
 * clickable link to withdraw the request. Withdrawing goes through LoginHelper.cancelDeregister.
 * On success it stores the freshly fetched account, clears the token's deregistration flag, posts
 * DeregisterCancelEvent and closes the screen. A failure or the cancel button signs the user out
 * instead. initView runs before initLiveData so the observers find the views already set.
 */
package com.calnetor.rrp.cloud.user.deregister

import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.common_bus.BusManager
import com.calnetor.common_cloud.Cloud
import com.calnetor.common_cloud.user.User
import com.calnetor.common_cloud.user.UserManager
import com.calnetor.common_cloud.user.bean.AccountBean
import com.calnetor.common_imageloader.Imageloader
import com.calnetor.common_utils.Utils
import com.calnetor.common_utils.text.RichTextUtils
import com.calnetor.common_utils.text.UnderLineClickSpan
import com.calnetor.common_utils.toast.ToastUtils
import com.calnetor.common_utils.view.statusbar.StatusBarUtils
import com.calnetor.common_view.widget.DYTitleBar
import com.calnetor.iia.module_common.base.BaseActivity
import com.calnetor.iia.module_common.utils.StatusBarStyleUtils
import com.calnetor.rrp.cloud.CalneTorCloud
import com.calnetor.rrp.cloud.R
import com.calnetor.rrp.cloud.common.event.DeregisterCancelEvent
import com.calnetor.rrp.cloud.user.common.LoginHelper

/**
 *
 * desc: 账号注销申请撤回确认界面
 */
class DeregisterCancelActivity : BaseActivity() {

    /**
     * View references stay null if the layout lacks an id, and every use goes through ?.let.
     */
    private var ivImage: AppCompatImageView? = null
    private var tvNickname: AppCompatTextView? = null
    private var tvTips: AppCompatTextView? = null
    private var tvAccountPrompt: AppCompatTextView? = null

    private var viewModel: DeregisterViewModel? = null

    override fun getContentLayoutRes(): Int {
        return R.layout.cloud_activity_deregister_cancel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        StatusBarUtils.translucentStatusBar(this, true)
        StatusBarStyleUtils.setStatusBarStyleToLight(this)
        super.onCreate(savedInstanceState)
        initView()
        initLiveData()
    }

    private fun initLiveData() {
        // The view model is scoped to this activity, so the fetched account is still in
        // accountInfoRes when onLoginSuccess reads it.
        viewModel = ViewModelProvider(this)[DeregisterViewModel::class.java]
        viewModel?.deregisterInfoRes?.observe(this, { infoWrapper ->
            //显示
            val visibility: Int
            // A null wrapper or a blank submit time hides the tips. Otherwise the sentence embeds
            // the time, and its underlined link calls cancelDregister.
            if (infoWrapper?.submitTimeStr.isNullOrBlank()) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                //设置点击事件
                tvTips?.let { tvTips ->
                    tvTips.text = RichTextUtils.MultiBuilder(Utils.getContext())
                        .appendText("于${infoWrapper?.submitTimeStr}申请注销示例科技账号，您的注销申请将在15个工作日内完成处理，如果您在15日内重新登录此账号，可以选择")
                        .appendSpanList("取消注销申请", UnderLineClickSpan(
                            ContextCompat.getColor(Utils.getContext(), R.color.color_B13), false, false
                        ){cancelDregister()})
                        .appendText("。")
                        .build()
                }
            }
            tvTips?.let {
                it.visibility = visibility
            }
        })

        // Null account values are skipped, keeping whatever was rendered before.
        viewModel?.accountInfoRes?.observe(this, { accountBean ->
            if (accountBean == null) {
                return@observe
            }
            renderUI(accountBean)
        })

        // Both requests start together; neither observer depends on the other's result.
        viewModel?.fetchDeregisterInfo()
        viewModel?.fetchAccountInfoNoCache()
    }

    private fun initView() {
        getRootView()?.apply {
            findViewById<DYTitleBar>(R.id.common_title_bar)?.let { titleBar ->
                titleBar.setLeftButtonClickListener {
                    finish()
                }
            }
            ivImage = findViewById(R.id.iv_image)
            tvNickname = findViewById(R.id.tv_nickname)
            tvAccountPrompt = findViewById(R.id.tv_account_prompt)
            // LinkMovementMethod lets the click span in the tips receive taps.
            tvTips = findViewById<AppCompatTextView?>(R.id.tv_tips)?.apply {
                movementMethod = LinkMovementMethod.getInstance()
            }
        }

    }

    private fun renderUI(accountBean: AccountBean) {
        val portrait = accountBean.profile?.portrait
        ivImage?.let { imageView ->
            Imageloader.showImageView(
                imageView.context,
                R.drawable.cloud_ic_user_default_head,
                Cloud.getUserHeader(portrait),
                imageView
            )
        }
        // Name and model come from the stored account via User, not from the fetched accountBean;
        // only the portrait uses the fetched data.
        tvNickname?.let { it.text = User.getAccountBeanV2()?.getNickName() }
        tvAccountPrompt?.let { it.text = User.getAccountBeanV2()?.getModel() }
    }

    /**
     * Public with a View parameter, the signature an XML onClick handler expects.
     */
    fun onAgreement(view: View) {
        //进入注销申请 协议页面
        try {
            // Falls back to a fixed protocol page when no notice URL is configured. Any navigation
            // exception is printed instead of crashing.
            var dergisterNoticeUrl = CalneTorCloud.deregisterNoticeUrl
            if (dergisterNoticeUrl == null) {
                dergisterNoticeUrl =
                    "https://static.example/apps/protocols/appLogoffProtocol.html"
            }
            ARouter.getInstance().build(Uri.parse(dergisterNoticeUrl)).navigation()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same withdrawal path as the link in the tips.
     */
    fun onConfirm(view: View) {
        //执行 取消注销申请
        cancelDregister()
    }

    /**
     * Declining to withdraw signs the user out and closes the screen.
     */
    fun onCancel(view: View) {
        //取消当前登录
        onLoginOut()
    }

    /**
     * 撤回注销申请，成功后更新用户信息，否则退出登录
     */
    private fun cancelDregister() {
        // A message whose what is 1 counts as success; any other value signs the user out and
        // closes the screen.
        LoginHelper.cancelDeregister { message ->
            if (message.what == 1) {
                ToastUtils.showShortToastSafe(Utils.getContext(), "撤回注销申请成功！您可以继续正常使用示例应用账号！")

                //更新用户信息
                onLoginSuccess()
            } else {
                onLoginOut()
            }
            return@cancelDeregister false
        }
    }

    private fun onLoginOut() {
        UserManager.loginOut()
        finish()
    }

    private fun onLoginSuccess() {
        // Uses the account fetched without cache. It is stored only if its accounts field is
        // present; otherwise the stored account is kept.
        val accountBean = viewModel?.accountInfoRes?.value
        if (accountBean?.accounts != null) {
            User.setAccountBean(accountBean)
        }

        //更新 tokenBean 为最新状态，去除 注销状态标志位
        User.setTokenBean(User.getTokenBean()?.apply {
            // The deregistration flag is cleared on the stored token; if no token is stored, null
            // is passed on.
            isDeregisterInProcess = false
        })
        BusManager.getBus().post(DeregisterCancelEvent())
        finish()

    }
}
