/*
 * Sets up a screen with a collapsing app bar, a four-tab ViewPager and a dismissible note whose
 * arrow follows the selected tab. initView runs once after the binding is set. It wires two app
 * bar offset listeners, gets the activity-scoped ViewModels, builds the pager and click handlers,
 * and decides from stored MMKV values whether the note is hidden. The in-memory flag links the
 * close button, the startup check and onPageSelected: "hide" suppresses the triangle arrows.
 * initViewPager can run again whenever reGetData emits, and each run rebuilds the adapter and
 * listeners.
 */
package com.calnetor.rf_app_module_comb.thinkfof

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.calnetor.common_cloud.user.User
import com.calnetor.irobot.common.base.BaseRfActivity
import com.calnetor.irobot.common.widget.appbar.AppBarStateChangeListener
import com.calnetor.rf_app_module_comb.R
import com.calnetor.rf_app_module_comb.databinding.RfAppThinkforActivityLayoutBinding
import com.calnetor.rf_app_module_comb.thinkfof.adapter.ThinkFofSubAdapter
import com.calnetor.rf_app_module_comb.thinkfof.baner.CombMainBannerViewModel
import com.calnetor.rf_app_module_comb.thinkfof.personal.ThinkForPersonalViewModel
import com.calnetor.rf_app_module_comb.thinkfof.recomment.ThinkForRecommentViewModel
import com.google.android.material.appbar.AppBarLayout
import com.branenix.utils.MMKVUtils
import com.branenix.utils.StatusBarUtil
import com.branenix.utils.TimeFormatUtil
import kotlin.math.abs

@Route(path = "/fundcombin/main")
class ThinkForActivityV2 : BaseRfActivity() {
    /**
     * Set in onCreate before initView, because every view access goes through it; touching it
     * earlier throws an uninitialized-property error.
     */
    private lateinit var binding: RfAppThinkforActivityLayoutBinding
    /**
     * These are nullable and only assigned in initView, so callers use safe calls such as in
     * onResume.
     */
    private var bannerViewModel: CombMainBannerViewModel? = null
    private var personalViewModel: ThinkForPersonalViewModel? = null
    private var thinkFofViewModel: ThinkFofViewModel? = null
    /**
     * Remembers which style the second title bar has, so the offset listener changes views only
     * when the threshold is crossed, not on every scroll step.
     */
    private var marketViewCollapse = false
    /**
     * "hide" means the note was closed. The startup check and the close button write it; page
     * selection reads it to decide whether to move the arrow.
     */
    private var flag = ""
    /**
     * Compared against the absolute vertical offset of the app bar.
     */
    private val marketViewHeight = 120f

    override fun getContentLayoutRes() = R.layout.rf_app_thinkfor_activity_layout
    /**
     * The binding root replaces whatever layout the base class may set, and initView must follow
     * setContentView so the listeners attach to the shown views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RfAppThinkforActivityLayoutBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        initView()
    }
    /**
     * Time of the last note close, read from storage in initView and compared with now.
     */
    private var time: Long = 0
    private fun initView() {
        StatusBarUtil.setTranslucentStatusBar(this)
        StatusBarUtil.setStatusBarDarkMode(this, true)

        // Toolbar styling follows the listener's reported state: white background and a visible
        // title only when fully collapsed, transparent otherwise.
        binding.appBarLayout.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout, state: AppBarStateChangeListener.State?) {
                when (state) {
                    AppBarStateChangeListener.State.EXPANDED -> {
                        binding.toolbar.setBackgroundColor(ContextCompat.getColor(this@ThinkForActivityV2, R.color.transparent))
                        binding.textTitleBar.visibility = View.GONE
                    }
                    AppBarStateChangeListener.State.COLLAPSED -> {
                        binding.toolbar.setBackgroundColor(ContextCompat.getColor(this@ThinkForActivityV2, R.color.white))
                        binding.textTitleBar.visibility = View.VISIBLE
                    }
                    else -> {
                        binding.toolbar.setBackgroundColor(ContextCompat.getColor(this@ThinkForActivityV2, R.color.transparent))
                        binding.textTitleBar.visibility = View.GONE
                    }
                }
            }
        })

        // Example: an offset of -130 gives abs 130 >= 120, so the bar turns white and the title
        // shows. A later -110 gives 110 < 120 and reverts it. Values between never toggle twice.
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            if (marketViewCollapse) {
                if (abs(verticalOffset) < marketViewHeight) {
                    marketViewCollapse = false
                    binding.sfNewsTitleBar.setBackgroundColor(Color.TRANSPARENT)
                    binding.textTitleBar1.visibility = View.GONE
                }
            } else {
                if (abs(verticalOffset) >= marketViewHeight) {
                    marketViewCollapse = true
                    binding.sfNewsTitleBar.setBackgroundColor(Color.WHITE)
                    binding.textTitleBar1.visibility = View.VISIBLE
                }
            }
        })
        binding.item2Title1.isSelected = true
        bannerViewModel = ViewModelProvider(this).get(CombMainBannerViewModel::class.java)
        personalViewModel = ViewModelProvider(this).get(ThinkForPersonalViewModel::class.java)
        // The instance is created and kept in this activity's ViewModel store even though no
        // reference is kept here.
        ViewModelProvider(this).get(ThinkForRecommentViewModel::class.java)
        thinkFofViewModel = ViewModelProvider(this).get(ThinkFofViewModel::class.java)
        // Each emission rebuilds the whole pager, which resets it to tab 1.
        thinkFofViewModel?.reGetData?.observe(this, {
            initViewPager()
        })
        bannerViewModel?.refresh()
        initViewPager()
        initClick()
        // A logged-in user's flag is keyed by their user id, and a guest's by a shared key. A
        // missing entry yields "", which does not hide the note.
        flag = if(User.isLogin()){
            MMKVUtils.getInstance().decodeString(User.getAccountBean().userId, "")
        }else{
            MMKVUtils.getInstance().decodeString("is_fund_comb_show", "")
        }
        // The timestamp key is the flag key with "time" appended, matching what the close button
        // writes.
        time = if(User.isLogin()){
            MMKVUtils.getInstance().decodeLong(User.getAccountBean().userId+"time")
        }else{
            MMKVUtils.getInstance().decodeLong("is_fund_comb_showtime")
        }
        // Show the note again once enough time has passed since it was closed
        if(TimeFormatUtil.getDateHour(System.currentTimeMillis(),time)>60){
            // This override only changes the in-memory flag. The stored "hide" and timestamp stay
            // until the note is closed again.
            flag = "show"
        }
        // Only the exact value "hide" hides the note and all four arrows. Any other value leaves
        // the layout's defaults.
        if(flag =="hide"){
            binding.noteParent.visibility = View.GONE
            binding.triangle1.visibility = View.GONE
            binding.triangle2.visibility = View.GONE
            binding.triangle3.visibility = View.GONE
            binding.triangle4.visibility = View.GONE
        }
    }

    private fun initClick() {
        binding.imageBack1.setOnClickListener { finish() }
        binding.searchIcon1.setOnClickListener(SearchIconClickListener)
        // Hides the note, then stores "hide" plus the current time under the same keys initView
        // reads, so the note stays hidden on later visits within the time window.
        binding.closeIv.setOnClickListener {
            binding.noteParent.visibility = View.GONE
            binding.triangle1.visibility = View.GONE
            binding.triangle2.visibility = View.GONE
            binding.triangle3.visibility = View.GONE
            binding.triangle4.visibility = View.GONE
            if(User.isLogin()){
                MMKVUtils.getInstance().encode(User.getAccountBean().userId, "hide")
                MMKVUtils.getInstance().encode(User.getAccountBean().userId+"time",System.currentTimeMillis())
            }else{
                MMKVUtils.getInstance().encode("is_fund_comb_show", "hide")
                MMKVUtils.getInstance().encode("is_fund_comb_showtime",System.currentTimeMillis())
            }
            // Updating the field keeps later page changes from showing an arrow again in this
            // session.
            flag= "hide"

        }
    }

    /**
     * Runs at startup and on every reGetData emission. It resets the tab highlight to the second
     * tab and installs a fresh adapter.
     */
    private fun initViewPager() {
        // Keeps up to four pages on either side alive, which with four tabs keeps every page
        // loaded.
        binding.viewPage.setOffscreenPageLimit(4)
        binding.item2Title1.isSelected = false
        binding.item2Title2.isSelected = true
        binding.item2Title3.isSelected = false
        binding.item2Title4.isSelected = false
        binding.viewPage.adapter = ThinkFofSubAdapter(supportFragmentManager, -2)
        // This is set before the listener is attached, so onPageSelected does not fire for it. The
        // tab highlight above is set by hand instead, and the arrows keep their current
        // visibility.
        binding.viewPage.currentItem = 1
        // Repeated calls would otherwise stack listeners and run every selection handler once per
        // earlier call.
        binding.viewPage.clearOnPageChangeListeners()
        binding.viewPage.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Each position highlights only its own tab and shows only its own arrow, unless the
            // note is hidden. It always swaps the note text, even while the note is gone.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        binding.item2Title1.isSelected = true
                        binding.item2Title2.isSelected = false
                        binding.item2Title3.isSelected = false
                        binding.item2Title4.isSelected = false
                        if (flag != "hide") {
                            binding.triangle1.visibility = View.VISIBLE
                            binding.triangle2.visibility = View.INVISIBLE
                            binding.triangle3.visibility = View.INVISIBLE
                            binding.triangle4.visibility = View.INVISIBLE
                        }
                        binding.noteTv.text = "风格稳健，灵活存取，收益灵活两不误"
                    }
                    1 -> {
                        binding.item2Title2.isSelected = true
                        binding.item2Title1.isSelected = false
                        binding.item2Title3.isSelected = false
                        binding.item2Title4.isSelected = false
                        if (flag != "hide") {
                            binding.triangle2.visibility = View.VISIBLE
                            binding.triangle1.visibility = View.INVISIBLE
                            binding.triangle3.visibility = View.INVISIBLE
                            binding.triangle4.visibility = View.INVISIBLE
                        }
                        binding.noteTv.text = "优选“固收+”，攻守兼备，实现稳稳小确幸"
                    }

                    2 -> {
                        binding.item2Title3.isSelected = true
                        binding.item2Title2.isSelected = false
                        binding.item2Title1.isSelected = false
                        binding.item2Title4.isSelected = false
                        if (flag != "hide") {
                            binding.triangle3.visibility = View.VISIBLE
                            binding.triangle2.visibility = View.INVISIBLE
                            binding.triangle1.visibility = View.INVISIBLE
                            binding.triangle4.visibility = View.INVISIBLE
                        }
                        binding.noteTv.text = "进可攻，退可守，收益风险两手抓"
                    }
                    3 -> {
                        binding.item2Title4.isSelected = true
                        binding.item2Title1.isSelected = false
                        binding.item2Title2.isSelected = false
                        binding.item2Title3.isSelected = false
                        if (flag != "hide") {
                            binding.triangle3.visibility = View.INVISIBLE
                            binding.triangle2.visibility = View.INVISIBLE
                            binding.triangle1.visibility = View.INVISIBLE
                            binding.triangle4.visibility = View.VISIBLE
                        }
                        binding.noteTv.text = "灵活配置，市场风向标，收益极佳的掘金利器，实现长期超额收益"
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
        // Scrolls the tab strip back to the top before switching to the first page.
        binding.item2Title1.setOnClickListener {
            binding.scrollView.fullScroll(View.FOCUS_UP);
            binding.viewPage.currentItem = 0
        }
        binding.item2Title2.setOnClickListener { binding.viewPage.currentItem = 1 }
        binding.item2Title3.setOnClickListener { binding.viewPage.currentItem = 2 }
        // Scrolls the tab strip right before switching to the last page.
        binding.item2Title4.setOnClickListener {
            binding.scrollView.fullScroll(View.FOCUS_RIGHT);
            binding.viewPage.currentItem = 3
        }
    }


    /**
     * Refreshes the personal data on every return to the foreground, including the first start
     * after onCreate.
     */
    override fun onResume() {
        super.onResume()
        personalViewModel?.refresh()
    }

}
