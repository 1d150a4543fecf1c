/*
 * Shows a hot-search card whose rows come from a list in a ViewModel taken from the hosting
 * context. The card stays hidden while that list is null or empty. Each new list rebuilds one row
 * per item, with an index icon and a tag flag loaded through Glide. Tapping a row either routes
 * through ARouter to the item's jump url or writes the item text into the shared search
 * ViewModel's input.
 */
package com.calnetor.rf_app_module_search.v2.hotsearch

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.calnetor.rf_app_module_search.R
import com.calnetor.rf_app_module_search.common.bean.HotSearchItemBean
import com.calnetor.rf_app_module_search.databinding.RfSearchHotSearchItemBinding
import com.calnetor.rf_app_module_search.v2.SearchV2ViewModel

class SearchHotCard @JvmOverloads constructor(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    private var searchItemContainer: ViewGroup? = null
    private var viewModel: SearchHotViewModel? = null
    /**
     * Resolved lazily, so the FragmentActivity cast only runs on the first tap of a row without a
     * jump url.
     */
    private val viewModelMain by lazy {
        ViewModelProvider(context as FragmentActivity).get(SearchV2ViewModel::class.java)
    }

    init {
        inflate(context, R.layout.rf_search_hot_card, this)

        searchItemContainer = findViewById(R.id.ll_hot_search)
        // Starts hidden until the observed list has at least one item.
        visibility = View.GONE
        // Without a ViewModelStoreOwner context, no data is ever observed and the card stays
        // hidden.
        if (context is ViewModelStoreOwner) {
            viewModel = ViewModelProvider(context).get(SearchHotViewModel::class.java)
            viewModel?.hotSearchList?.observe(context as LifecycleOwner, Observer { list ->
                if (list != null && list.isNotEmpty()) {
                    visibility = View.VISIBLE
                    // Clearing first stops rows from piling up when the list is emitted again; two
                    // emissions of three items leave three rows, not six.
                    searchItemContainer?.removeAllViews()

                    for ((i, item) in list.withIndex()) {
                        searchItemContainer?.addView(createHotSearchItem(i, item))
                    }
                } else {
                    visibility = View.GONE
                }
            })
        }
    }

    private fun createHotSearchItem(index: Int, bean: HotSearchItemBean): View {
        val binding = RfSearchHotSearchItemBinding.inflate(LayoutInflater.from(context))
        binding.tvTitle.text = bean.itemText ?: "--"
        // The icon is picked by row position and the flag by the item's tag; if viewModel is null,
        // both loads get null.
        Glide.with(context).load(viewModel?.getHotSearchIcon(index)).into(binding.imgIndex)
        Glide.with(context).load(viewModel?.getHotSearchFlag(bean.tag)).into(binding.imgFlag)
        binding.root.setOnClickListener {
            // Without a jump url, the item text is used as the search input
            if (bean.jumpUrl.isNullOrEmpty()) {
                viewModelMain.input.value = bean.itemText ?: ""
            } else {
                // If parsing or navigation throws an Exception, only its stack trace is printed.
                try {
                    ARouter.getInstance().build(Uri.parse(bean.jumpUrl)).navigation()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        }
        return binding.root
    }

}
