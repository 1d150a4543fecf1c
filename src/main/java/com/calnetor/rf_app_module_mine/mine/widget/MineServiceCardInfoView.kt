/*
 * Builds one tile per ActivityInfo in MineServiceViewModel's serviceConfigInfo inside fixLayout,
 * configured with setColumn(5). All tiles are rebuilt from scratch on every emission. As in the
 * other card views, the hosting context must be a ViewModelStoreOwner and a LifecycleOwner. Each
 * tile shows the entry's key as its title. It plays bgImgUrl both as a Lottie animation and as a
 * Glide image, and shows an optional badge. A tap routes to jumpUrl and records the key.
 */
package com.calnetor.rf_app_module_mine.mine.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.bumptech.glide.Glide
import com.calnetor.irobot.common.manager.activity.ActivityInfo
import com.calnetor.irobot.common.utils.startARouter
import com.calnetor.rf_app_module_mine.common.MineTrackHandler
import com.calnetor.rf_app_module_mine.databinding.RfMineMineServiceCardInfoBinding
import com.calnetor.rf_app_module_mine.databinding.RfMineMineServiceCardInfoItemBinding
import com.calnetor.rf_app_module_mine.mine.model.MineServiceViewModel
import com.growingio.android.sdk.autoburry.VdsAgent

class MineServiceCardInfoView : FrameLayout {

    private val binding by lazy { RfMineMineServiceCardInfoBinding.inflate(LayoutInflater.from(context)) }
    private val model by lazy { ViewModelProvider(context as ViewModelStoreOwner).get(MineServiceViewModel::class.java) }
    private val lifecycleOwner by lazy { context as LifecycleOwner }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        addView(binding.root)
        // Hidden until the first non-empty config arrives; set before observing, because an
        // observer that has already been given a value runs during registration below.
        visibility = View.GONE
        VdsAgent.onSetViewVisibility(this, View.GONE)
        model.serviceConfigInfo.observe(lifecycleOwner) {
            // Updates are skipped both while the activity is finishing and when the context is not
            // an Activity at all, since the safe cast then gives null and null == false is false.
            if ((context as? Activity)?.isFinishing == false) {
                val newVisibility = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
                visibility = newVisibility
                VdsAgent.onSetViewVisibility(this, newVisibility)
                // Old tiles are cleared first so that repeated emissions replace the tiles instead
                // of appending duplicates.
                binding.fixLayout.removeAllViews()
                binding.fixLayout.setColumn(5)
                it.forEach {
                    binding.fixLayout.addView(getChildView(it))
                }
            }
        }
    }

    private fun getChildView(item: ActivityInfo): View {
        return RfMineMineServiceCardInfoItemBinding.inflate(LayoutInflater.from(context)).apply {
            tvTitle.text = item.key
            // Failures while loading the animation from the URL are only printed.
            lottie.setFailureListener { it.printStackTrace() }
            try {
                // Any running animation is stopped before the new URL is loaded. The try/catch
                // keeps a Lottie exception from aborting the tile, which still gets the Glide
                // image below.
                lottie.cancelAnimation()
                lottie.clearAnimation()
                lottie.setAnimationFromUrl(item.bgImgUrl)
                lottie.playAnimation()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            Glide.with(this@MineServiceCardInfoView).load(item.bgImgUrl).into(img)
            // The badge view is hidden for a null or empty badgeUrl, but Glide is still asked to
            // load it.
            imgMark.visibility = if (item.badgeUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
            Glide.with(this@MineServiceCardInfoView).load(item.badgeUrl).into(imgMark)
            // A tap reports the click to the GrowingIO agent, then routes to jumpUrl and tracks
            // the entry's key.
            root.setOnClickListener {
                VdsAgent.lambdaOnClick(it)
                item.jumpUrl.startARouter()
                MineTrackHandler.mineServiceClick(item.key)
            }
        }.root
    }
}
