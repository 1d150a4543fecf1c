/*
 * Hosts a two-tab editor where page 0 edits funds and page 1 edits combinations. The intent's
 * "type" extra picks which page opens first. The title bar's left text closes the screen.
 */
package com.calnetor.rf_app_module_selffund.edit

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.calnetor.common_utils.sys.ScreenUtils
import com.calnetor.iia.module_common.base.BaseTabWrapper
import com.calnetor.iia.module_common.base.BaseTitleActivity
import com.calnetor.rf_app_module_selffund.databinding.RfSelfFundCombEditActivityBinding
import com.calnetor.rf_app_module_selffund.edit.comb.SelfCombEditFragment
import com.calnetor.rf_app_module_selffund.edit.fund.SelfFundEditFragment

class SelfFundCombEditActivity : BaseTitleActivity() {

    private var initType = 0
    private lateinit var binding: RfSelfFundCombEditActivityBinding
    private var tabWrapper: TabWrapper? = null

    class TabWrapper(context: Context?, manager: FragmentManager?, view: View?) : BaseTabWrapper(context, manager, view) {
        override fun getTitleList(): MutableList<String> {
            return mutableListOf("基金", "组合")
        }

        override fun getFragment(position: Int): Fragment {
            // Only position 0 maps to the fund fragment, and every other position gets a new
            // combination fragment, so these branches line up with the two titles above.
            return if (position == 0) SelfFundEditFragment.newInstance() else SelfCombEditFragment.newInstance()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initType = intent.getIntExtra("type", 0)
        binding = RfSelfFundCombEditActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The cast requires the title bar's parent to be a LinearLayout, and any other parent
        // throws ClassCastException. The params are assigned back so the 16dp left margin takes
        // effect.
        binding.commonTitleBar.layoutParams = (binding.commonTitleBar.layoutParams as LinearLayout.LayoutParams).also {
            it.leftMargin = ScreenUtils.dp2px(16f)
        }
        with(binding.commonTitleBar.leftTextView) {
            textSize = 14f
        }
        binding.commonTitleBar.setLeftTextClickListener { finish() }

        // The wrapper receives the whole root view. Its viewPager is nullable, so the starting
        // page is applied only when a pager is present.
        tabWrapper = TabWrapper(this, supportFragmentManager, binding.root).also {
            it.viewPager?.currentItem = initType
        }

    }

}
