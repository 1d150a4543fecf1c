/*
 * Binds collected items into list rows, and gives each row a bubble popup that either toggles the
 * collection or shares the item. convertView fills each row and wires the collect icon to that
 * popup. The first popup choice goes to onCollect: it checks login, asks the collection service
 * for the current state, then adds or removes the item on an IO coroutine and shows the toast on
 * the main thread. The second choice goes to onShare, which builds a web link from the type and id
 * and opens a share sheet. Only a successful removal calls viewModel.refresh().
 */
package com.calnetor.rf_app_module_mine.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleCoroutineScope
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.common_cloud.user.User
import com.calnetor.common_utils.sys.ScreenUtils
import com.calnetor.common_utils.toast.DyToast
import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.irobot.common.base.adapter.recyclerview.CommonAdapter
import com.calnetor.irobot.common.base.adapter.recyclerview.base.ViewHolder
import com.calnetor.irobot.common.widget.ShareBottomPopupView
import com.calnetor.irr.rrp_api.collection.IRfCollectionService
import com.calnetor.irr.rrp_api.collection.bean.RfCollectionBean
import com.calnetor.rf_app_module_mine.R
import com.calnetor.rf_app_module_mine.collection.common.data.MineCollectionCardViewModel
import com.calnetor.rf_app_module_mine.weight.CustomBubbleAttachPopupCollection
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MineCollectionAdapter(
        mContext: Context,
        data: List<RfCollectionBean?>,
        layoutId: Int,
        private val lifecycleCoroutineScope: LifecycleCoroutineScope,
        val viewModel: MineCollectionCardViewModel
) : CommonAdapter<RfCollectionBean?>(mContext, data, layoutId) {

    /**
     * Looked up through ARouter once, when the adapter is built; if it is null, onCollect does
     * nothing for a logged-in user.
     */
    val collection: IRfCollectionService? = ARouter.getInstance().navigation(IRfCollectionService::class.java)

    override fun convertView(viewHolder: ViewHolder, t: RfCollectionBean?, position: Int) {
        // A null item binds nothing, so a recycled row keeps whatever its views showed before.
        t?.let { item ->
            if (item.type == "CLUE") {
                viewHolder.setText(R.id.title, item.name)
            } else {
                viewHolder.setText(R.id.title, item.source)
            }
            viewHolder.setText(R.id.note, item.title)
            viewHolder.setText(R.id.collection_time, "收藏时间   " + item.updateTime)
            viewHolder.setImageResourcesUrl(R.id.item_image, item.logo, R.mipmap.rf_app_news_default_head_icon)
            // Hidden first because rows are reused; it is shown only when value has an entry whose
            // first imgUrl is not an empty string.
            viewHolder.setVisible(R.id.image, false)
            item.value?.takeIf { it.isNotEmpty() && it[0].imgUrl != "" }?.let {
                viewHolder.setVisible(R.id.image, true)
                viewHolder.setImageResourcesUrl(R.id.image, it[0].imgUrl, 0)
            }

            // The popup anchors to at_view, not to the tapped icon.
            val _atView = viewHolder.getView<View>(R.id.at_view)

            // Each tap builds a fresh popup and listener that capture this row's item, so a reused
            // row never acts on its old item.
            viewHolder.setOnClickListener(R.id.item_iv_collect) {
                val popupView = CustomBubbleAttachPopupCollection(mContext)
                popupView.setItemClick(object : CustomBubbleAttachPopupCollection.OnItemClick{
                    override fun oneClick() {
                        onCollect(item.objectId, item.type)
                    }

                    override fun twoClick() {
                        onShare(item.title,item.content, item.objectId,item.type)
                    }

                })
                val popup = XPopup.Builder(mContext)
                        .atView(_atView) // 依附于所点击的View，内部会自动判断在上方或者下方显示
                        .hasShadowBg(false) // 去掉半透明背景
                        .isDestroyOnDismiss(true) // 对于只使用一次的弹窗，推荐设置这个
                        .offsetX(ScreenUtils.dp2px(-15f)) // 往左偏移
                        .asCustom(popupView)
                popup.show()
            }

            // The last position hides the divider and shows the noMore footer; the else branch
            // resets both, since reused rows keep earlier visibility.
            if (position == dataList.size -1) {
                viewHolder.setVisible(R.id.line, false)
                viewHolder.setVisible(R.id.noMore, true)
            } else {
                viewHolder.setVisible(R.id.line, true)
                viewHolder.setVisible(R.id.noMore, false)
            }
        }

    }

    /**
     * 分享
     */
    private fun onShare(title: String?, content: String?, objectId: String, type: String) {
        // Any type other than NEWS or CLUE leaves url empty, and the share sheet still opens with
        // it.
        var url = ""
        when(type) {
            "NEWS" -> url = CommonConfig.rfWebBaseUrl + "/information/news" + "?id=" + objectId
            "CLUE" -> url = CommonConfig.rfWebBaseUrl + "/board/theme/detail" + "?id=" + objectId
        }
        XPopup.Builder(mContext).asCustom(ShareBottomPopupView(mContext, title.orEmpty(), content.orEmpty(), url, objectId, type, lifecycleCoroutineScope, false)).show()
    }

    /**
     * 收藏 / 取消收藏
     */
    @SuppressLint("CheckResult")
    private fun onCollect(objectId: String, type: String) {
        // When no user is logged in, the tap only navigates to the route below.
        if (User.isLogin()) {
            collection?.let {
                // The service reports the current state first: false leads to an add and true
                // leads to a removal. The returned subscription is dropped, hence the CheckResult
                // suppression.
                it.isCollectedObservable(objectId, type)
                        .subscribe { boolean ->
                            if (!boolean) {
                                // 收藏
                                 lifecycleCoroutineScope.launch(Dispatchers.IO) {
                                    try {
                                        // A null bean is treated as not collected, so it shows the
                                        // cancel toast instead of the success toast.
                                        val rfCollectionBean = it.addCollection(objectId, type)
                                        // Toasts and refresh run on Main because they touch the
                                        // UI, while the service calls stay on IO.
                                        withContext(Dispatchers.Main) {
                                            rfCollectionBean?.let { DyToast.toast("收藏成功") } ?: DyToast.toast("已取消收藏")
                                        }
                                    } catch (e: Exception) {
                                        // Errors are only printed; the user sees no toast.
                                        e.printStackTrace()
                                    }
                                }
                            } else {
                                // 取消收藏
                                 lifecycleCoroutineScope.launch(Dispatchers.IO) {
                                    try {
                                        val aBoolean = it.removeCollection(objectId, type)
                                        withContext(Dispatchers.Main) {
                                            if (aBoolean) {
                                                DyToast.toast("已取消收藏")
                                                // Only this path refreshes the view model; adding a
                                                // collection leaves the list as it is.
                                                viewModel.refresh()
                                            } else {
                                                DyToast.toast("收藏成功")
                                            }
                                        }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            }
                        }
            }
        } else {
            ARouter.getInstance()
                    .build("/dycloud/mobile/input")
                    .navigation()
        }
    }

}
