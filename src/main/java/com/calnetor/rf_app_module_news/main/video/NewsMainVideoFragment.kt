/*
 * Hosts two tabs that swap child fragments in one container. switchFragment adds each child with a
 * tag the first time its tab is used and only shows it afterwards. It hides the previously shown
 * child in the same transaction. lastFragment records which child is shown, so hiding depends on
 * it being updated on each switch. onVisible passes the parent's visibility to that child.
 */
package com.calnetor.rf_app_module_news.main.video

import android.graphics.Color
import android.view.View
import com.calnetor.iia.module_common.base.BaseFragment
import com.calnetor.rf_app_module_news.R
import com.calnetor.rf_app_module_news.databinding.RfNewsMainVideoFargmentBinding

class NewsMainVideoFragment : BaseFragment() {

    /**
     * The child currently shown, or null before any switch.
     */
    private var lastFragment: BaseFragment? = null

    private val binding: RfNewsMainVideoFargmentBinding by lazy {
        RfNewsMainVideoFargmentBinding.bind(mRootView)
    }

    private var allFragment: NewsAllVideoFragment? = null
    private var bossFragment: NewsBossVideoFragment? = null

    override fun onViewCreated(rootView: View) {
        binding.tab.tabColorUnSelect = Color.WHITE
        // A tab tap swaps the shown child and scrolls the tab strip to the tapped position.
        binding.tab.setTab(getTabList()).setOnItemClickListener { view, position ->
            switchFragment(position)
            binding.tab.scrollToPosition(position)
        }
        binding.tab.scrollToPosition(0)
        // Reuses children that the fragment manager has restored, so they are not added twice.
        allFragment = childFragmentManager.findFragmentByTag("all") as? NewsAllVideoFragment
        bossFragment = childFragmentManager.findFragmentByTag("boss") as? NewsBossVideoFragment
        // Starting from the boss child means a boss fragment restored by the manager is hidden by
        // the first switch to tab 0; if none was restored, this is null and nothing is hidden.
        lastFragment = bossFragment
        switchFragment(0)
    }


    /**
     * Position 0 selects the all-videos child; any other position selects the boss child.
     */
    private fun switchFragment(position: Int) {
        val transaction = childFragmentManager.beginTransaction()
        val target: BaseFragment
        if (position == 0) {
            if (allFragment == null) {
                allFragment = NewsAllVideoFragment().also {
                    transaction.add(R.id.content, it, "all")
                }
            } else {
                allFragment?.also {
                    transaction.show(it)
                }
            }
            // Non-null here, because the branch above either found or created it.
            target = allFragment as BaseFragment
        } else {
            if (bossFragment == null) {
                bossFragment = NewsBossVideoFragment().also {
                    transaction.add(R.id.content, it, "boss")
                }
            } else {
                bossFragment?.also {
                    transaction.show(it)
                }
            }
            target = bossFragment as BaseFragment
        }

        // Tapping the tab that is already shown issues only a show, and no hide.
        if (lastFragment != target) {
            lastFragment?.also {
                transaction.hide(it)
            }
            lastFragment = target
        }

        // commit schedules the transaction, so the fragments change after this method returns.
        transaction.commit()
    }

    override fun getContentLayoutRes(): Int = R.layout.rf_news_main_video_fargment
    override fun onVisible(isVisible: Boolean) {
        super.onVisible(isVisible)
        // Only the shown child receives the visibility hint; the hidden one keeps its last value.
        lastFragment?.setUserVisibleHint(isVisible)
    }

    /**
     * The list order must match switchFragment: index 0 is the all-videos tab.
     */
    private fun getTabList(): MutableList<String> {
        val list = arrayListOf<String>()
        list.add("全部")
        list.add("大咖专区")
        return list

    }

}
