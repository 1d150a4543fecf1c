/*
 * Lists news search results in a paged RecyclerView. The fragment gets SearchNewsListViewModel at
 * activity scope. When the card's context is that same activity, both share one instance, and one
 * search serves both views. RvWrapper connects that model to the fragment's root view, with item
 * layouts and Holder instances for rows. Holder fills each row and opens the news route when
 * tapped.
 */
package com.calnetor.rf_app_module_search.v2.result.news

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.common_view.holder.BaseHolder
import com.calnetor.iia.module_common.base.BaseFragment
import com.calnetor.iia.module_common.base.viewmodel.BasePageViewModel
import com.calnetor.iia.module_common.base.wrapper.BaseMoreRecyclerWrapper
import com.calnetor.iia.module_common.view.EThemeColor
import com.calnetor.irobot.common.widget.statusview.RfStatusView
import com.calnetor.rf_app_module_search.R
import com.calnetor.rf_app_module_search.common.bean.SearchNewsBean

class SearchNewsListFragment : BaseFragment() {
    private var viewModel: SearchNewsListViewModel? = null
    private var rvWrapper: RvWrapper? = null

    override fun getContentLayoutRes(): Int {
        return R.layout.rf_search_main_news_list_fragment
    }

    override fun onViewCreated(rootView: View) {
        // If no activity is attached, neither the view model nor the wrapper is created.
        activity?.let {
            viewModel = ViewModelProvider(it).get(SearchNewsListViewModel::class.java)
            rvWrapper = viewModel?.let { it1 ->
                RvWrapper(it, rootView, EThemeColor.LIGHT, it1)
            }
        }
    }

    /**
     * The wrapper is given the view model as its BasePageViewModel of SearchNewsBean.Item.
     */
    class RvWrapper(context: Context, rootView: View, color: EThemeColor, model: BasePageViewModel<SearchNewsBean.Item>) : BaseMoreRecyclerWrapper<SearchNewsBean.Item>(context, rootView, color, model) {

        override fun createItemView(context: Context, parent: ViewGroup, viewType: Int): View {
            return LayoutInflater.from(context).inflate(R.layout.rf_search_main_news_list_item, parent, false)
        }

        override fun createItemHolder(context: Context, itemView: View, viewType: Int, recyclerView: RecyclerView.ViewHolder): BaseHolder<SearchNewsBean.Item> {
            return Holder(context, itemView)
        }

        override fun onNoDataFail() {
            // The status view's no-data text and image are set before super.onNoDataFail runs, so
            // they are in place when the base class handles the empty result.
            val statusView = mRootView.findViewById<RfStatusView>(R.id.common_status_view)
            statusView?.setNoDataContent("哎呀，没有搜出来，换个词试试呗！")
            statusView?.setNoDataDrawable(ContextCompat.getDrawable(context, R.drawable.rf_common_status_search_no_data))
            super.onNoDataFail()
        }
    }

    class Holder(context: Context, itemView: View?) : BaseHolder<SearchNewsBean.Item>(context, itemView) {

        /**
         * Each lookup is nullable, so an itemView without one of these ids only skips that field.
         */
        private val tvTitle: TextView? = itemView?.findViewById(R.id.tv_search_news_title)
        private val tvContent: TextView? = itemView?.findViewById(R.id.tv_search_news_content)
        private val tvTime: TextView? = itemView?.findViewById(R.id.tv_search_news_time)
        private val tvSource: TextView? = itemView?.findViewById(R.id.tv_search_news_source)
        private val bg: View? = itemView?.findViewById(R.id.rl_cell_bg)

        init {
            itemView?.setOnClickListener {
                // A tap navigates only when the holder has a bean, and sends its newsId as text,
                // or an empty string.
                if (bean != null) {
                    ARouter.getInstance().build("/information/news")
                        .withString("id", bean?.newsId?.toString() ?: "")
                        .navigation()
                }
            }
        }

        override fun setContent(context: Context, data: SearchNewsBean.Item?) {
            // Null data leaves the row's views as they were.
            data?.let {
                tvTitle?.text = data.highlightTitleStr
                tvSource?.text = data.sourceName
                val time = data.effectiveTime ?: ""
                // Values longer than 16 characters show characters 5 to 15. Any shorter value
                // clears the time, so a recycled row keeps no old time.
                if (time.length > 16)
                {
                    tvTime?.text = time.subSequence(5, 16)
                }
                else
                {
                    tvTime?.text = ""
                }
                tvContent?.text = data.highlightBodyStr
            }
        }
    }

}
