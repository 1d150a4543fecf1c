/*
 * Shows the boss video sections and their page items, with two kinds of tap. Page items come back
 * to this fragment and open a web feed page. Section entries use the anonymous listener, which
 * routes to the boss detail screen. The view model is asked to start on every onStart, every time
 * the fragment is unhidden and every time onVisible reports visible, so one return to the screen
 * can trigger more than one load.
 */
package com.calnetor.rf_app_module_news.main.video

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.iia.module_common.base.BaseFragment
import com.calnetor.irobot.common.manager.click.RfLoginCallBack
import com.calnetor.irobot.common.utils.startARouter
import com.calnetor.irobot.common.widget.layoutmanager.OnItemClickListener
import com.calnetor.irobot.common.widget.statusview.RfStatusView
import com.calnetor.rf_app_module_news.R
import com.calnetor.rf_app_module_news.common.bean.VideoBoseListBean
import com.calnetor.rf_app_module_news.common.bean.VideoBoseListPageItemBean
import com.calnetor.rf_app_module_news.main.video.model.NewsBossVideoListViewModel
import com.calnetor.rf_app_module_news.main.video.wrapper.NewsBossVideoWrapper
import android.view.View

class NewsBossVideoFragment :
    BaseFragment(), OnItemClickListener<VideoBoseListPageItemBean> {

    private val viewModel by lazy {
        ViewModelProvider(this).get(NewsBossVideoListViewModel::class.java)
    }

    private var commonStatusView: RfStatusView? = null


    override fun onViewCreated(rootView: View) {
        context?.let {
            // The fragment itself handles page-item taps; this second listener handles taps on
            // whole sections.
            NewsBossVideoWrapper(it, rootView, viewModel, this,object :OnItemClickListener<VideoBoseListBean>{
                override fun onItemClick(position: Int, bean: VideoBoseListBean) {
                    // Navigation happens inside the lambda passed to setDialogLoginListener, so
                    // whether and when it runs depends on RfLoginCallBack.
                    RfLoginCallBack.setDialogLoginListener {
                        // For example, name "A" and id "7" give "/news/video/more?name=A&id=7";
                        // the detail activity's injector reads these keys into its name and id
                        // fields.
                        startARouter("/news/video/more?name=${bean.name}&id=${bean.id}")
                    }
                }

            })
        }
        commonStatusView = rootView.findViewById(R.id.common_status_view)
        commonStatusView?.setNoDataContent("暂无数据/内容")
        commonStatusView?.setNoDataDrawable(  context?.let { ContextCompat.getDrawable(it,R.drawable.rf_app_news_empty) } )
    }




    override fun getContentLayoutRes(): Int = R.layout.rf_app_news_video_list_fargment

    override fun onStart() {
        super.onStart()
        // Reloads each time the fragment starts, not only on first creation.
        viewModel.start()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Only the transition to shown reloads; hiding does nothing extra.
        if (!hidden) {
            viewModel.start()
        }
    }

    override fun onItemClick(position: Int, bean: VideoBoseListPageItemBean) {
        // Opens the web feed page for the tapped page item by its id.
        startARouter(CommonConfig.rfWebBaseUrl + "/feed/video?pageId=${bean.id}")
    }

    override fun onVisible(isVisible: Boolean) {
        super.onVisible(isVisible)
        // A third reload trigger, beside onStart and onHiddenChanged.
        if (isVisible) {
            viewModel.start()
        }
    }

}
