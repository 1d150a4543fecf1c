/*
 * Shows the full video list and opens a web detail page when an item is tapped. On view creation
 * it hands the context, root view, view model and itself as item listener to NewsAllVideoWrapper,
 * then sets up the empty-state view and starts the view model once.
 */
package com.calnetor.rf_app_module_news.main.video

import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.iia.module_common.base.BaseFragment
import com.calnetor.irobot.common.utils.startARouter
import com.calnetor.irobot.common.widget.layoutmanager.OnItemClickListener
import com.calnetor.irobot.common.widget.statusview.RfStatusView
import com.calnetor.rf_app_module_news.R
import com.calnetor.rf_app_module_news.main.video.model.VideoDetail
import com.calnetor.rf_app_module_news.main.video.model.NewsAllVideoListViewModel
import com.calnetor.rf_app_module_news.main.video.wrapper.NewsAllVideoWrapper
import com.calnetor.rf_app_module_news.trackVideoListClick

class NewsAllVideoFragment : BaseFragment(), OnItemClickListener<VideoDetail> {

    private val viewModel by lazy {
        ViewModelProvider(this).get(NewsAllVideoListViewModel::class.java)
    }


    private var commonStatusView: RfStatusView? = null

    override fun onViewCreated(rootView: View) {
        context?.let {
            // The wrapper is only built while the fragment has a context, so with no context the
            // list is never wired to the view model.
            NewsAllVideoWrapper(it, rootView, viewModel, this)
        }
        commonStatusView = rootView.findViewById(R.id.common_status_view)
        commonStatusView?.setNoDataContent("暂无数据/内容")
        commonStatusView?.setNoDataDrawable(  context?.let { ContextCompat.getDrawable(it,R.drawable.rf_app_news_empty) } )
        // Loading starts once per view creation here, not on each return to the screen as the boss
        // fragment does.
        viewModel.start()

    }


    override fun getContentLayoutRes(): Int = R.layout.rf_app_news_video_list_fargment

    override fun onItemClick(position: Int, bean: VideoDetail) {
        // For example, videoId "42" gives the path rfWebBaseUrl +
        // "/news/video/detail?videoId=42&hideNavBar=1"; a null videoId is concatenated as the text
        // "null".
        startARouter(CommonConfig.rfWebBaseUrl + "/news/video/detail?videoId=" + bean.videoId + "&hideNavBar=1")
        // Null id or title are sent to tracking as empty strings.
        trackVideoListClick(bean.videoId ?: "",bean.videoTitle?:"")
    }
}
