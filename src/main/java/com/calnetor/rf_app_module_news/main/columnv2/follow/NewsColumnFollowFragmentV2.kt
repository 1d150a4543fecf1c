/*
 * Shows the user's followed-column articles in a refreshable list. The fragment takes a view model
 * scoped to the host activity and registers it as a lifecycle observer, so the model can refresh
 * itself on resume. It then hands the model to RvWrapper, which fills each row through Holder.
 * Each Holder keeps the article it last bound, so a tap on the row can open a detail route with
 * that article's id.
 */
package com.calnetor.rf_app_module_news.main.columnv2.follow

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.calnetor.iia.module_common.base.BaseFragment
import com.calnetor.iia.module_common.base.viewmodel.BasePageViewModel
import com.calnetor.irobot.common.widget.refresh.RobotRecyclerWrapper
import com.calnetor.irobot.common.widget.refresh.holder.RobotRecycleHolder
import com.calnetor.irobot.common.widget.statusview.RfStatusView
import com.calnetor.rf_app_module_news.R
import com.calnetor.rf_app_module_news.common.bean.Article
import com.calnetor.rf_app_module_news.databinding.RfNewsColumnFollowListItemBinding

class NewsColumnFollowFragmentV2 : BaseFragment() {
    private var viewModel: NewsColumnFollowViewModel? = null
    override fun getContentLayoutRes(): Int {
        return R.layout.rf_common_refresh_layout
    }

    override fun onViewCreated(contentView: View?) {
        if (activity != null && contentView != null) {
            // The model is scoped to the activity, so fragments in the same activity share one
            // instance and its loaded pages.
            viewModel = ViewModelProvider(activity!!).get(NewsColumnFollowViewModel::class.java)
            // Without this observer, onLifeResume never runs and the list gets no daily refresh.
            lifecycle.addObserver(viewModel!!)
            // The wrapper is not stored; all its setup happens when it is constructed.
            RvWrapper(activity!!, contentView, viewModel!!)
        }
    }

    class RvWrapper(context: Context, rootView: View, viewModel: BasePageViewModel<Article>) : RobotRecyclerWrapper<Article>(context, rootView, viewModel) {
        init {
            // Up to 10 spare row views of view type 0 stay pooled for reuse.
            recyclerView?.recycledViewPool?.setMaxRecycledViews(0, 10)
            // The empty-list text is only set when the status view is an RfStatusView; any other
            // status view keeps its own default.
            if (statusView is RfStatusView) {
                (statusView as RfStatusView).setNoDataContent("关注专栏，精彩内容不容错过")
            }
        }

        /**
         * Every view type gets the same Holder.
         */
        override fun createItemHolder(context: Context, parent: ViewGroup, viewType: Int): RobotRecycleHolder<Article> {
            return Holder(parent)
        }
    }

    class Holder(parent: ViewGroup) : RobotRecycleHolder<Article>(parent, R.layout.rf_news_column_follow_list_item) {

        /**
         * Set in setContent and read by the click listener. It stays null until the first bind, so
         * earlier taps do nothing.
         */
        private var bean: Article? = null
        private var binding: RfNewsColumnFollowListItemBinding? = null

        init {
            binding = RfNewsColumnFollowListItemBinding.bind(rootView)
            binding?.root?.setOnClickListener {
                if (bean != null) {
                    // A null articleId is sent as an empty id string.
                    ARouter.getInstance().build("/board/theme/detail").withString("id", bean?.articleId ?: "").navigation()
                }
            }
        }

        override fun setContent(t: Article, position: Int) {
            bean = t
            binding?.run {
                ivColumnName.text = t.columnName
                // No image load is started when the icon URL is null or empty.
                if (!t.icon.isNullOrEmpty()) {
                    Glide.with(rootView.context).load(t.icon).into(ivColumnIcon)
                }
                tvFirstTitle.text = bean?.articleName
                tvNewsTime.text = bean?.timePeriodStr
                // The picture view is shown only when a URL exists. Otherwise it is GONE, so the
                // row takes no space for it.
                if (!bean?.homePagePictureUrl.isNullOrEmpty()) {
                    ivFirstIcon.visibility = View.VISIBLE
                    Glide.with(rootView.context).load(bean?.homePagePictureUrl).into(ivFirstIcon)
                } else {
                    ivFirstIcon.visibility = View.GONE
                }
            }
        }
    }
}
