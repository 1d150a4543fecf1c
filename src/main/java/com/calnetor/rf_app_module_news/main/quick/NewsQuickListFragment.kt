/*
 * Shows the quick news list through RvWrapper, backed by a NewsQuickListViewModel scoped to the
 * host activity; each time the fragment becomes visible it scrolls to the top if the data is
 * stale, then starts the model.
 */
package com.calnetor.rf_app_module_news.main.quick

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.calnetor.iia.module_common.base.BaseFragment
import com.calnetor.iia.module_common.view.EThemeColor
import com.calnetor.rf_app_module_news.R

class NewsQuickListFragment : BaseFragment() {

    private var rvWrapper: RvWrapper? = null

    private val viewModel: NewsQuickListViewModel by lazy {
        // Scoped to the activity, so fragments of one activity share a model; activity!! needs the
        // fragment to be attached before first use.
        ViewModelProvider(activity!!)[NewsQuickListViewModel::class.java]
    }

    override fun getContentLayoutRes(): Int = R.layout.rf_app_news_normal_list_fargment

    override fun onViewCreated(view: View?) {
        if (activity != null && view != null) {
            rvWrapper =
                RvWrapper(activity!!, view, EThemeColor.LIGHT,viewModel)
        }
    }

    override fun onVisible(visibled: Boolean) {
        super.onVisible(visibled)
        if (visibled) {
            if (viewModel.needRefresh()) {
                rvWrapper?.scrollToTop()
            }
            viewModel.start()
        }
    }
}
