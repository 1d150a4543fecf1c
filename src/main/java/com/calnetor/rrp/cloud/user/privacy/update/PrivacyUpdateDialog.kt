/*
 * Shows a full-screen notice of updated privacy terms, built from the "content" and "version"
 * arguments, with tappable user-agreement and privacy-policy tags. Agreeing dismisses the notice,
 * records the version through PrivacyUpdateHelper.restoreNewVersion and runs afterAgreeBlock.
 * Disagreeing does not exit directly. It shows PrivacyRetainDialog with the same version and the
 * same callback, then dismisses this notice, so the final accept or exit happens there. The
 * content area's height is fixed to a share of the screen height.
 */
package com.calnetor.rrp.cloud.user.privacy.update

import android.os.Bundle
import android.view.View
import android.widget.ScrollView
import android.widget.TextView

import com.calnetor.common_utils.Utils
import com.calnetor.common_utils.sys.ScreenUtils
import com.calnetor.iia.module_common.base.BaseFullScreenDialogFragment
import com.calnetor.iia.module_common.utils.RxJavaUtils
import com.calnetor.iia.module_common.view.TagsTextViewNoSkin
import com.calnetor.rrp.cloud.CalneTorCloud
import com.calnetor.rrp.cloud.R
import com.calnetor.rrp.cloud.user.privacy.PrivacyBrowseUtils
import com.calnetor.rrp.cloud.utils.AppInfoUtils

class PrivacyUpdateDialog(private val afterAgreeBlock: () -> Unit = {}) :
    BaseFullScreenDialogFragment() {
    override fun getLayoutResId(): Int = R.layout.cloud_privacy_update_dialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing "content" argument shows "--" inside the greeting and closing lines.
        val content = arguments?.getString("content") ?: "--"
        val appName = AppInfoUtils.getAppName(Utils.getContext())

        //更新内容
        view.findViewById<TextView>(R.id.tv_content)?.apply {
            text =
                "尊敬的${appName}用户：\n\n" + content + "\n\n" +
                        "若您同意协议内容，请点击“同意”，感谢您的支持与理解。\n\n"
        }

        //隐私政策
        view.findViewById<TagsTextViewNoSkin?>(R.id.tv_privacy)?.apply {
            setSpannableText(
                "点击查看《通联数据用户协议》和《${appName}隐私政策》\n\n"
            )
            setClickableTags(
                TagsTextViewNoSkin.TagBinder("《通联数据用户协议》") {
                    // A null or blank URL makes the tap do nothing, so no browser is opened for an
                    // empty address.
                    if (CalneTorCloud.userAgreementUrl.isNullOrBlank()) return@TagBinder
                    try {
                        PrivacyBrowseUtils.openBrowserByUrl(context, CalneTorCloud.userAgreementUrl)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                },
                TagsTextViewNoSkin.TagBinder("《${appName}隐私政策》") {
                    if (CalneTorCloud.privacyPolicyUrl.isNullOrBlank()) return@TagBinder
                    try {
                        PrivacyBrowseUtils.openBrowserByUrl(context, CalneTorCloud.privacyPolicyUrl)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            )
        }

        initBtn(view)
    }

    private fun initBtn(view: View) {
        //滚动框高度为屏幕高度的40%，超出部分滚动
        val scrollView = view.findViewById<ScrollView>(R.id.scrollView)
        // The height is 40% of the screen height, truncated by toInt. For example, a 2000 px
        // screen gives 800.0, so the height is 800 px. Content taller than that scrolls inside the
        // ScrollView.
        val maxH = ScreenUtils.getScreenHeight(context) * 0.4
        scrollView.layoutParams.apply {
            height = maxH.toInt()
        }

        //通过
        view.findViewById<View?>(R.id.btnAgree)?.apply {
            setOnClickListener {
                dismissAllowingStateLoss()
                // The version is read at click time. It falls back to 0 when the arguments or the
                // key are missing.
                val version = arguments?.getInt("version") ?: 0
                //修改状态
                PrivacyUpdateHelper.restoreNewVersion(version)

                afterAgreeBlock.invoke()
            }
        }

        //拒绝
        view.findViewById<View?>(R.id.btnDisagree)?.apply {
            // The retain dialog is shown only when this fragment is attached to an activity. This
            // notice is dismissed afterwards in either case, so without an activity the disagree
            // tap simply closes it.
            RxJavaUtils.viewClick(this) {
                activity?.let { activity ->
                    val version = this@PrivacyUpdateDialog.arguments?.getInt("version") ?: 0
                    //弹出暂不使用的提示框
                    PrivacyRetainDialog(afterAgreeBlock).apply {
                        arguments = Bundle().apply {
                            // The version is passed on so that agreeing in the retain dialog
                            // records the same update this notice was shown for.
                            putInt("version", version)
                        }
                    }
                        .show(
                            activity.supportFragmentManager,
                            PrivacyUpdateDialog::class.java.simpleName
                        )
                }

                //关闭弹窗
                dismissAllowingStateLoss()
            }
        }
    }
}
