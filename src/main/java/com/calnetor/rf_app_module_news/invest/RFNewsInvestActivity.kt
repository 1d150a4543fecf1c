/*
 * Shows the investment-pocket detail screen as two tabs. Each tab is an RfNewsInvestCluesFragment,
 * and its "type" argument tells it which list to load: 0 for the first tab, 1 for any other
 * position. The inner TabWrapper supplies titles and fragments to BaseTabWrapper, which is built
 * over this activity's root view and fragment manager. The starting tab comes from the "POSITION"
 * intent extra.
 */
package com.calnetor.rf_app_module_news.invest

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.calnetor.iia.module_common.base.BaseTabWrapper
import com.calnetor.irobot.common.base.BaseRfActivity
import com.calnetor.rf_app_module_news.databinding.RfNewsInvestActivityBinding
import com.calnetor.rf_app_module_news.invest.fragment.RfNewsInvestCluesFragment

/**
 * @Description 投资锦囊详情
 */
@Route(path = "/investpocket/detail")
class RFNewsInvestActivity : BaseRfActivity() {
    companion object {
    }

    private val bind by lazy { RfNewsInvestActivityBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(bind.root)
        setTitleStr("投资锦囊")
        // The wrapper is created only after setContentView, so the bound root view is already
        // attached.
        val wrapper = TabWrapper(this@RFNewsInvestActivity, supportFragmentManager, bind.root)
        // A missing extra selects tab 0, and so does a null intent.
        wrapper.getViewPager().currentItem = intent?.getIntExtra("POSITION",0) ?:0
    }

  inner class  TabWrapper(context: Context, manager: FragmentManager?, rootView: View?) :
            BaseTabWrapper(context, manager, rootView) {
        override fun getTitleList(): MutableList<String?> {
            return mutableListOf("热点线索","专业研选")
        }

        /**
         * Each call builds a new fragment, and every position other than 0 gets type 1.
         */
        override fun getFragment(position: Int): Fragment {
            return when (position) {
                0 -> RfNewsInvestCluesFragment().also {
                    val bundle = Bundle()
                    bundle.putInt("type",0)
                    it.arguments = bundle
                }
                else ->{
                    RfNewsInvestCluesFragment().also {
                    val bundle = Bundle()
                    bundle.putInt("type",1)
                    it.arguments = bundle
                }}
            }
        }
    }

}
