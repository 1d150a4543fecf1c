/*
 * Drives the floating gift widget on the home screen from the view model's giftShow LiveData: a
 * non-null item shows the container and loads its image, and null hides it. The container slides
 * aside while the home list scrolls and slides back when it stops. A tap on the container opens
 * the item's jumpUrl through ARouter. The close button hands off to the view model, which records
 * the dismissal and clears giftShow, and that clear then hides the container through the same
 * observer.
 */
package com.calnetor.rf_app_module_home.v2.activity

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.calnetor.rf_app_module_home.R
import com.calnetor.rf_app_module_home.v2.common.bean.HomePopupBean

class ActivityGiftHelper(private val context: Context, rootView: View, private val viewModel: HomeActivityViewModel?){
    private var commonRecycleview: RecyclerView? = null
    var giftBgImage: ImageView? = null
        private set
    var giftContainer: View? = null
        private set
    /**
     * Set only when a load succeeds, so an unchanged URL skips reloading and a failed load is
     * tried again on the next change.
     */
    var lastImgUrl: String = ""

    //recycleview状态
    var currState: Int = 0

    init {
        commonRecycleview = rootView.findViewById<RecyclerView>(R.id.common_recyclerview)
        giftBgImage = rootView.findViewById<ImageView>(R.id.iv_gift_image)
        giftContainer = rootView.findViewById<View>(R.id.rl_home_gift_container) //礼物图标
        giftContainer?.setOnClickListener { onGiftClicked() }
        rootView.findViewById<View>(R.id.iv_gift_btn_close)?.setOnClickListener {
            viewModel?.onGiftClicked() //关闭按钮点击
        }

        //监听 home recycleview 滚动时，礼物收缩动画
        commonRecycleview?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Only changes between idle (0) and non-idle matter: idle to dragging collapses
                // once, and dragging to settling does nothing because currState is already
                // non-zero.
                if(newState != 0 && currState == 0){
                    animateCollapse()
                }else if(newState == 0 && currState != 0){
                    animateExpand()
                }
                currState = newState
            }
        })

        //监听礼物图标，当前活动
        viewModel?.giftShow?.observe(context as LifecycleOwner) {
            onGiftInfoChanged(it)
        }
    }

    fun animateCollapse(){
        // Animates from the current translation, so reversing during a running slide starts from
        // where the container is.
        ObjectAnimator.ofFloat(giftContainer, "translationX", 300f).apply { duration=1000;start() };
    }

    fun animateExpand(){
        ObjectAnimator.ofFloat(giftContainer, "translationX", 0f).apply{duration=1000;start()}
    }

    private fun onGiftInfoChanged(item: HomePopupBean?) {
        try {
            if (item != null) {
                giftContainer?.visibility = View.VISIBLE

                val imgUrl = item.imageUrl
                // Null, empty or unchanged URLs keep the current bitmap, while the container is
                // still made visible above.
                if(!imgUrl.isNullOrEmpty() && imgUrl != lastImgUrl){
                    Glide.with(context).asBitmap().load(imgUrl)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(object : CustomTarget<Bitmap>() {
                            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                lastImgUrl = imgUrl
                                giftBgImage?.setImageBitmap(resource)
                                giftContainer?.visibility = View.VISIBLE
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {}
                        })
                }
            } else {
                giftContainer?.visibility = View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun onGiftClicked() {
        try {
            // Reads the latest value at tap time, so a gift already cleared by the close button
            // does not navigate.
            val item = viewModel?.giftShow?.value
            val jumpUrl = item?.jumpUrl
            if(item !=null && !jumpUrl.isNullOrEmpty()) {
                ARouter.getInstance().build(Uri.parse(jumpUrl)).navigation()
            }
        }
        catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
