/*
 * A home-screen card that shows the footprint text held by a FootprintCardViewModel, shared
 * through the hosting context, and opens the footprint detail route when tapped. It hides itself
 * whenever that text is empty. The card never calls query itself, so it shows only what the
 * ViewModel posts.
 */
package com.calnetor.rf_app_module_home.v2.footprint

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.calnetor.irobot.common.utils.startARouter
import com.calnetor.rf_app_module_home.databinding.RfAppHomeFootprintCardBinding
import com.calnetor.rf_app_module_home.v2.footprint.mod.FootprintCardViewModel

class FootprintCard @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The context must be a ViewModelStoreOwner, or this cast throws on first access in init.
     * Views built from the same owner get the same ViewModel instance.
     */
    private val viewModel by lazy {
        ViewModelProvider(context as ViewModelStoreOwner).get(FootprintCardViewModel::class.java)
    }

    private val bind by lazy {
        RfAppHomeFootprintCardBinding.inflate(LayoutInflater.from(context))
    }

    init {
        addView(bind.root)
        viewModel.footprint.observe(context as LifecycleOwner) {
            // Null or empty text hides the whole card until a non-empty line arrives.
            visibility = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
            bind.tvContent.text = it
        }
        bind.root.setOnClickListener {
            startARouter("/fund/fund_footpoint_detail_activity")
        }
    }

}
