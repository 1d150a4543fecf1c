/*
 * Shows the collection screen with a translucent status bar and dark status icons, and closes when
 * the back icon is tapped. It gets the collection view model scoped to this activity and asks it
 * to reload at creation and again on every resume, so coming back from another screen sends a new
 * request.
 */
package com.calnetor.rf_app_module_mine.collection

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.calnetor.irobot.common.base.BaseRfActivity
import com.calnetor.irobot.common.utils.StatusBarUtil
import com.calnetor.rf_app_module_mine.R
import com.calnetor.rf_app_module_mine.collection.common.data.MineCollectionCardViewModel
import com.calnetor.rf_app_module_mine.databinding.RfAppActivityCollectionBinding

/**
 * desc   : 我的收藏页面
 */
@Route(path = "/mine/collection")
class MineCollectionActivity : BaseRfActivity() {

    private lateinit var binding: RfAppActivityCollectionBinding
    private var mineCollectionViewModel: MineCollectionCardViewModel? = null

    override fun getContentLayoutRes(): Int {
        return R.layout.rf_app_activity_collection
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        StatusBarUtil.setTranslucentStatusBar(this) //设置透明状态栏
        binding = RfAppActivityCollectionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        StatusBarUtil.setStatusBarDarkMode(this, true)

        binding.backIc.setOnClickListener {
            finish()
        }

        // A card that gets the view model from this activity as its ViewModelStoreOwner receives
        // this same instance, so its observers see the data that these refresh calls post.
        mineCollectionViewModel = ViewModelProvider(this).get(MineCollectionCardViewModel::class.java)
        mineCollectionViewModel?.refresh()
    }

    override fun onResume() {
        super.onResume()
        mineCollectionViewModel?.refresh()
    }

}
