/*
 * Shows a QR code in a window widened to full screen width and lets the user save it. The view
 * model supplies the image URL and the result messages through LiveData observed in onCreate, and
 * the URL is queried again on every onStart. Saving first asks for storage permissions, then hands
 * the whole root view to the view model.
 */
package com.calnetor.rf_app_module_mine.setting.wechat

import android.Manifest
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.calnetor.common_utils.toast.DyToast
import com.calnetor.rf_app_module_mine.databinding.RfMineWechatBindActivityBinding
import com.tbruyelle.rxpermissions2.RxPermissions

@Route(path = "/rf_mine/activity_rf_mine_wechat")
class RfMineWechatBindActivity : AppCompatActivity() {
    private val binding by lazy { RfMineWechatBindActivityBinding.inflate(layoutInflater) }

    private val model by lazy { ViewModelProvider(this).get(RfMineWechatBindViewModel::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        title = null
        val params = window.attributes
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        window.attributes = params
        // Outside taps do not dismiss the window, and imgClose calls finish instead.
        setFinishOnTouchOutside(false)
        binding.imgClose.setOnClickListener {
            finish()
        }

        binding.btSum.setOnClickListener {
            saveImage()
        }
        model.imgUrl.observe(this) {
            Glide.with(this).load(it).into(binding.imgQrCode)
        }

        model.isInsert.observe(this) {
            DyToast.toast(it)
        }
    }

    override fun onStart() {
        super.onStart()
        model.queryQrCode()
    }

    @SuppressLint("CheckResult")
    private fun saveImage() {
        RxPermissions(this)
            .request(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
            )
            .subscribe { granted ->
                if (granted) {
                    val root = binding.root
                    // The root view is passed rather than just the image, so insertImg decides
                    // what is saved.
                    model.insertImg(this, root)
                } else {
                    DyToast.toast("保存失败，请先设置相册权限")
                }
            }
    }
}
