/*
 * Shows a bottom sheet with cancel, two share actions and a collect toggle for the item given by
 * id and type. onCreate wires the clicks and, when a collection service resolves, launches
 * CollectStateLoader on the IO dispatcher of the supplied lifecycle scope. setCollectState is the
 * single place that redraws the collect button, used after every add or remove request. The bus
 * registration made in onCreate is undone in onDetachedFromWindow.
 */
package com.branenix.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleCoroutineScope
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.common_bus.BusManager
import com.calnetor.common_utils.image.ImageUtils
import com.calnetor.common_utils.toast.DyToast
import com.calnetor.iia.module_common.base.rxjava.observer.NextObserver
import com.calnetor.iia.module_common.utils.RxJavaUtils
import com.calnetor.irobot.common.manager.click.RfLoginCallBack
import com.calnetor.irr.rrp_api.collection.IRfCollectionService
import com.calnetor.irr.rrp_api.share.IShareService
import com.lxj.xpopup.core.BottomPopupView
import com.branenix.R
import com.branenix.utils.MMKVUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ShareBottomPopupView(
        context: Context,
        private val title: String,
        private val content: String,
        private val url: String,
        internal val id: String,
        internal val type: String,
        internal val lifecycleCoroutineScope: LifecycleCoroutineScope,
        private var vbconllect: Boolean = true
) : BottomPopupView(context) {

    /**
     * Assigned only in onCreate, so setCollectState still loads a drawable before then but changes
     * no view.
     */
    private var butCollect: TextView? = null // 收藏
    /**
     * Resolved once at construction; when null, no collect state is loaded and a collect click,
     * once its login block runs, does nothing.
     */
    internal val collection: IRfCollectionService? = ARouter.getInstance().navigation(IRfCollectionService::class.java)
    override fun getImplLayoutId(): Int {
        return R.layout.share_view_sheet_layout
    }

    override fun onCreate() {
        super.onCreate()
        BusManager.getBus().register(this)
        findViewById<View>(R.id.tv_cancel).setOnClickListener { dismiss() }
        findViewById<View>(R.id.share_bottom_wchart).setOnClickListener {
            onShareClick()
            dismiss()
        }
        findViewById<View>(R.id.share_bottom_frend).setOnClickListener {
            onShareMoment()
            dismiss()
        }
        butCollect = findViewById(R.id.share_bottom_collect)
        // Hiding the button when vbconllect is false leaves its listener and the state loader in
        // place.
        if (!vbconllect) {
            butCollect?.visibility = View.GONE
        }
        butCollect?.setOnClickListener {
            onCollect()
        }
        // The loader receives this popup so it can read id, type and the service.
        collection?.let {
            lifecycleCoroutineScope.launch(Dispatchers.IO, block = CollectStateLoader(this))
        }
    }

    /**
     * setBounds is required because setCompoundDrawables draws with the drawable's current bounds;
     * without it the top icon would have empty bounds. The !! throws if the resource cannot be
     * loaded.
     */
    internal fun setCollectState(collect: Boolean) {
        val drawable: Drawable?
        if (collect) {
            drawable = ContextCompat.getDrawable(context, R.drawable.ic_common_share_al_collect)!!
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            butCollect?.text = "已收藏"
        } else {
            drawable = ContextCompat.getDrawable(context, R.drawable.ic_common_share_collect)!!
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            butCollect?.text = "收藏"
        }
        butCollect?.setCompoundDrawables(null, drawable, null, null)
    }

    /**
     * Unregisters before the superclass detach, pairing with the register in onCreate.
     */
    override fun onDetachedFromWindow() {
        BusManager.getBus().unregister(this)
        super.onDetachedFromWindow()
    }

    /**
     * If no share service resolves, nothing is shared, yet the click handler still dismisses the
     * sheet.
     */
    private fun onShareClick() {
        val iShareService = ARouter.getInstance().navigation(IShareService::class.java)
        if (iShareService != null) {
            val bitmap = ImageUtils.getBitmap(context, R.drawable.rf_app_icon_launcher)
            iShareService.onShareWechart(context, bitmap, title, content, url)
        }
    }

    private fun onShareMoment() {
        val iShareService = ARouter.getInstance().navigation(IShareService::class.java)
        if (iShareService != null) {
            val bitmap = ImageUtils.getBitmap(context, R.drawable.rf_app_icon_launcher)
            iShareService.onShareMoment(context, bitmap, title, content, url)
        }
    }

    private fun onCollect() {
        // The whole toggle is handed to RfLoginCallBack.setLoginListener, so it runs only when
        // that class invokes the block.
        RfLoginCallBack.setLoginListener {
            if (collection != null) {
                // The current state is fetched before deciding, and the composed schedulers
                // deliver onNext on the main thread.
                collection.isCollectedObservable(id, type)
                        .compose(RxJavaUtils.observableIoToMain())
                        .subscribe(object : NextObserver<Boolean>() {
                            override fun onNext(it: Boolean) {
                                if (!it) {
                                    // Written before the add request, whatever its outcome.
                                    MMKVUtils.getInstance().encode("is_collection", "1")
                                    // The request runs on IO; only the toast and button update
                                    // switch to Main.
                                    lifecycleCoroutineScope.launch(Dispatchers.IO) {
                                        try {
                                            val addCollection = collection.addCollection(id, type)
                                            withContext(Dispatchers.Main) {
                                                if (addCollection != null) {
                                                    DyToast.toast("收藏成功")
                                                }
                                                // A non-null result marks the item collected, a null
                                                // one leaves the button showing the not-collected
                                                // state.
                                                val state = addCollection != null
                                                setCollectState(state)
                                            }
                                        } catch (e: Exception) {
                                            // On an exception neither toast nor button update
                                            // happens, so the button keeps its previous look.
                                            e.printStackTrace()
                                        }
                                    }
                                } else {
                                    lifecycleCoroutineScope.launch(Dispatchers.IO) {
                                        try {
                                            val removeCollection = collection.removeCollection(id, type)
                                            withContext(Dispatchers.Main) {
                                                if (removeCollection) {
                                                    DyToast.toast("已取消收藏")
                                                }
                                                //将是否收藏反过来
                                                val status = removeCollection
                                                // The flag is inverted: removeCollection returning
                                                // true gives setCollectState(false), while false
                                                // gives setCollectState(true) and the button stays
                                                // collected.
                                                setCollectState(!status)
                                            }
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }
                                    }
                                }

                            }
                        })
            }
        }

    }
}
