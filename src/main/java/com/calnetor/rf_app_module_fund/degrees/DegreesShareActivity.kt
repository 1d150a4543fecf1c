/*
 * Turns a list of DegreesNewBean items, passed in under the companion key, into a long view,
 * captures that view as a bitmap and opens a share dialog with it. The list goes to
 * DegreesShareModel.query, and DegreesShareWrapper, bound to the same model, draws the content.
 * When listData emits a non-empty list a share starts automatically, and the title bar's right
 * button starts one on demand. Each share captures the content on the main thread and passes the
 * bitmap through an RxJava stream to the dialog of the IShareService found by ARouter.
 */
package com.calnetor.rf_app_module_fund.degrees

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.common_utils.image.ImageUtils
import com.calnetor.common_utils.sys.ScreenUtils
import com.calnetor.iia.module_common.base.BaseActivity
import com.calnetor.iia.module_common.utils.RxJavaUtils
import com.calnetor.irobot.common.utils.StatusBarUtil
import com.calnetor.irr.rrp_api.share.IShareService
import com.calnetor.rf_app_module_fund.common.bean.DegreesNewBean
import com.calnetor.rf_app_module_fund.databinding.RfFundDegreesShareActivityBinding
import com.calnetor.rf_app_module_fund.degrees.model.DegreesShareModel
import com.calnetor.rf_app_module_fund.degrees.wrapper.DegreesShareWrapper
import io.reactivex.Observable
import io.reactivex.observers.DisposableObserver

@Route(path = "/industry/share")
class DegreesShareActivity : BaseActivity() {

    private val binding by lazy {
        RfFundDegreesShareActivityBinding.inflate(layoutInflater)
    }

    private val mode by lazy { ViewModelProvider(this).get(DegreesShareModel::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.commonTitleBar.setLeftButtonClickListener {
            finish()
        }
        binding.commonTitleBar.setRightButtonClickListener {
            RxJavaUtils.viewClick(it) {
                doShare()
            }
        }

        DegreesShareWrapper(context = this, rootView = binding.root, viewModel = mode)
        // If the intent has no such extra, query receives null.
        mode.query(intent?.getParcelableArrayListExtra<DegreesNewBean>(key))

        mode.listData.observe(this) {
            if (it.isNotEmpty()) {
                // Each non-empty emission schedules another share. Delaying by 500 ms lets layout
                // run first; Bitmap.createBitmap throws when the content's width or height is
                // still zero.
                binding.commonTitleBar.postDelayed({
                    doShare()
                }, 500)

            }
        }
    }

    override fun onStart() {
        super.onStart()
        StatusBarUtil.setTranslucentStatusBar(this)
        StatusBarUtil.setStatusBarDarkMode(this, true)
    }

    private fun doShare() {
        // The bitmap is captured on the UI thread before the stream starts, and any capture
        // error is passed on through map; onNext opens the dialog.
        val shot = runCatching { shotScrollView(binding.content) }
        Observable.just(1).map {
            shot.getOrThrow()
        }.compose(RxJavaUtils.observableIoToMain())
                .subscribe(object : DisposableObserver<Bitmap>() {
                    override fun onNext(bitmap: Bitmap) {
                        openShareDialog(bitmap)
                    }

                    override fun onError(e: Throwable) {

                    }

                    override fun onComplete() {

                    }
                })
    }

    private fun openShareDialog(bitmap: Bitmap) {
        // navigation returns null when no IShareService is registered, and the safe call then
        // opens no dialog.
        val iShareService = ARouter.getInstance().navigation(IShareService::class.java)
        //调用接口内方法
        iShareService?.onShareDialog(this, "", "", bitmap, true)
    }



    private fun shotScrollView(viewGroup: ViewGroup): Bitmap {
        // The measured height covers the whole content, not just the visible part, so the shot can
        // be many screens tall.
        val h = viewGroup.measuredHeight
        val screenHeight = ScreenUtils.getScreenHeight(this)
        // RGB_565 uses 2 bytes per pixel, so a 1080 × 6000 capture takes 1080 × 6000 × 2 =
        // 12,960,000 bytes.
        val bitmap: Bitmap = Bitmap.createBitmap(viewGroup.width, h, Bitmap.Config.RGB_565)
        val canvas = Canvas(bitmap)
        viewGroup.draw(canvas)
        return if (screenHeight < h) {
            // Compression runs only when the content is taller than the screen, with a size target
            // of 200 × 1024 = 204,800 bytes.
            ImageUtils.compressByQuality(bitmap, 200 * 1024L, true)
        } else {
            bitmap
        }
    }

    companion object {
        const val key = "key"
    }

}
