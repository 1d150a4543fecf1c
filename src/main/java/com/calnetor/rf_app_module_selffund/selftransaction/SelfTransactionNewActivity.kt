/*
 * Hosts the self-fund transaction screen, which has a single tab, through a BaseTabWrapper
 * subclass. onCreate must run first: it sets the content view, makes the title bar's left text
 * close the activity, and builds the tab wrapper. onStart and onStop then switch the current tab's
 * visibility hint on and off. onResume asks the shared red-point view model to refetch each time
 * the screen comes back to the front.
 */
package com.calnetor.rf_app_module_selffund.selftransaction

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.calnetor.iia.module_common.base.BaseActivity
import com.calnetor.iia.module_common.base.BaseTabWrapper
import com.calnetor.rf_app_module_selffund.databinding.RfSelfTransactionNewActivityBinding
import com.calnetor.rf_app_module_selffund.main.enter.SelfRedPointViewModel
import com.calnetor.rf_app_module_selffund.selftransaction.fragment.SelfImportantTransactionFragment

@Route(path = "/rf_selffund/app_self_transaction_activity")
class SelfTransactionNewActivity: BaseActivity() {
    private val binding by lazy {
        RfSelfTransactionNewActivityBinding.inflate(layoutInflater)
    }

    private val redPointViewModel by lazy {
        ViewModelProvider(this).get(SelfRedPointViewModel::class.java)
    }

    /**
     * Assigned only in onCreate, so onStart and onStop depend on onCreate having run; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var tabWrapper: TabWrapper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.sfTtTitleBar.setOnLeftTextClickListener {
            finish()
        }
        tabWrapper = TabWrapper(this, supportFragmentManager, binding.root)
    }

    /**
     * The title list has exactly one entry, and getFragment ignores position, so any position gets
     * a new SelfImportantTransactionFragment.
     */
    class TabWrapper(context: Context, fragmentManager: FragmentManager, rootView: View) : BaseTabWrapper(context, fragmentManager, rootView) {
        override fun getTitleList(): List<String> {
            return mutableListOf("重大事件")
        }

        override fun getFragment(position: Int): Fragment {
            return SelfImportantTransactionFragment()
        }
    }

    override fun onStart() {
        super.onStart()
        tabWrapper.setCurUserVisibleHint(true)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so coming back from a pushed screen fetches
        // the red-point data again.
        redPointViewModel.fetchSelfRedPointData()
    }

    override fun onStop() {
        super.onStop()
        tabWrapper.setCurUserVisibleHint(false)
    }
}
