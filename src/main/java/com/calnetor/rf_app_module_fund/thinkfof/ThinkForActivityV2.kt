/*
 * Builds a screen with a collapsing app bar header, a banner and a tabbed ViewPager of fragments,
 * plus a dismissible note whose text and pointer triangle follow the selected tab. onCreate
 * inflates the binding and calls initView, which wires two app-bar offset listeners, gets four
 * activity-scoped ViewModels, builds the pager and click handlers, then restores a per-user or
 * guest show/hide flag from MMKV. The flag field is written by the close button and read by the
 * page listener on each selection. Both initView and each reGetData emission go through
 * initViewPager, and onResume refreshes the personal ViewModel every time.
 */
package com.calnetor.rf_app_module_fund.thinkfof

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ScrollView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.common_cloud.user.User
import com.calnetor.irobot.common.base.BaseRfActivity
import com.calnetor.irobot.common.utils.StatusBarUtil
import com.calnetor.irobot.common.widget.appbar.AppBarStateChangeListener
import com.calnetor.rf_app_module_fund.R
import com.calnetor.rf_app_module_fund.databinding.RfAppThinkforActivityLayoutBinding
import com.calnetor.rf_app_module_fund.thinkfof.adapter.ThinkFofSubAdapter
import com.calnetor.rf_app_module_fund.thinkfof.baner.CombMainBannerViewModel
import com.calnetor.rf_app_module_fund.thinkfof.personal.ThinkForPersonalViewModel
import com.calnetor.rf_app_module_fund.thinkfof.recomment.ThinkForRecommentViewModel
import com.google.android.material.appbar.AppBarLayout
import com.branenix.utils.MMKVUtils
import com.branenix.utils.TimeFormatUtil
import kotlin.math.abs

/**
 * Registers the screen with ARouter under this path so other modules can open it by route string.
 */
@Route(path = "/fundcombin/main")
class ThinkForActivityV2 : BaseRfActivity() {
    private lateinit var binding: RfAppThinkforActivityLayoutBinding
    private var bannerViewModel: CombMainBannerViewModel? = null
    private var personalViewModel: ThinkForPersonalViewModel? = null
    private var thinkForRecommentViewModel: ThinkForRecommentViewModel? = null
    private var thinkFofViewModel: ThinkFofViewModel? = null
    /**
     * Time in milliseconds of the last note dismissal, read from MMKV; MMKV returns 0 when nothing
     * was stored.
     */
    private var time: Long = 0
    /**
     * Holds "hide" once the note is dismissed; any other value, including the empty default, lets
     * the page listener show triangles.
     */
    private var flag = ""
    /**
     * Edge state for the second offset listener, so it changes the bar only when crossing the
     * threshold, not on every offset callback.
     */
    private var marketViewCollapse = false
    /**
     * Threshold in pixels compared with the absolute app bar offset; AppBarLayout reports 0 when
     * fully expanded and more negative values as it collapses, so offset -130 counts as collapsed
     * and -100 as expanded.
     */
    private val marketViewHeight = 120f
    override fun getContentLayoutRes() = R.layout.rf_app_thinkfor_activity_layout
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RfAppThinkforActivityLayoutBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        initView()
    }

    private fun initView() {
        StatusBarUtil.setTranslucentStatusBar(this)
        StatusBarUtil.setStatusBarDarkMode(this, true)
        // Only the fully collapsed state gets a white toolbar and visible title; expanded and
        // intermediate states both revert to transparent with the title hidden.
        binding.appBarLayout.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout, state: State?) {
                when (state) {
                    State.EXPANDED -> {
                        binding.toolbar.setBackgroundColor(ContextCompat.getColor(this@ThinkForActivityV2, R.color.transparent))
                        binding.textTitleBar.visibility = View.GONE
                    }
                    State.COLLAPSED -> {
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

        // Drives a separate bar from the raw offset, so it switches at 120 px instead of at full
        // collapse; both listeners run on every offset change.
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
        // initViewPager below reselects the second tab right away to match the pager's starting
        // page.
        binding.item2Title1.setSelected(true)
        // ViewModelProvider(this) scopes all four ViewModels to this activity, so they survive
        // configuration changes.
        bannerViewModel = ViewModelProvider(this).get(CombMainBannerViewModel::class.java)
        personalViewModel = ViewModelProvider(this).get(ThinkForPersonalViewModel::class.java)
        thinkForRecommentViewModel = ViewModelProvider(this).get(ThinkForRecommentViewModel::class.java)
        thinkFofViewModel = ViewModelProvider(this).get(ThinkFofViewModel::class.java)
        // Each reGetData emission rebuilds the whole pager, returning it to page index 1.
        thinkFofViewModel?.reGetData?.observe(this, Observer {
            initViewPager()
        })
        // The banner refreshes once here, unlike the personal ViewModel, which refreshes on every
        // onResume.
        bannerViewModel?.refresh()
        initViewPager()
        initClick()
        // Logged-in users keep the note state under their userId as key; guests share one fixed
        // key on the device.
        flag = if (User.isLogin()) {
            MMKVUtils.getInstance().decodeString(User.getAccountBean().userId, "")
        } else {
            MMKVUtils.getInstance().decodeString("is_fund_comb_show", "")
        }

        // The timestamp key is the same key with "time" appended.
        time = if (User.isLogin()) {
            MMKVUtils.getInstance().decodeLong(User.getAccountBean().userId + "time")
        } else {
            MMKVUtils.getInstance().decodeLong("is_fund_comb_showtime")
        }
        // When TimeFormatUtil.getDateHour for now and the stored time gives more than 60, a stored
        // "hide" is overridden with "show", so the note reappears.
        if (TimeFormatUtil.getDateHour(System.currentTimeMillis(), time) > 60 * 1) {
            flag = "show"
        }
        // Only an exact "hide" hides the note and all four triangles; the page listener reads flag
        // at selection time, so it sees this final value.
        if (flag == "hide") {
            binding.noteParent.visibility = View.GONE
            binding.triangle1.visibility = View.GONE
            binding.triangle2.visibility = View.GONE
            binding.triangle3.visibility = View.GONE
            binding.triangle4.visibility = View.GONE
        }
    }

    private fun initClick() {
        binding.imageBack1.setOnClickListener {
            finish()
        }
        binding.searchIcon1.setOnClickListener {
            ARouter.getInstance().build("/search/main").navigation()
        }
        // Hides the note and triangles, then stores "hide" with the current time under the same
        // keys initView reads, so the note stays hidden on later launches until the elapsed check
        // re-shows it.
        binding.closeIv.setOnClickListener {
            binding.noteParent.visibility = View.GONE
            binding.triangle1.visibility = View.GONE
            binding.triangle2.visibility = View.GONE
            binding.triangle3.visibility = View.GONE
            binding.triangle4.visibility = View.GONE

            if (User.isLogin()) {
                MMKVUtils.getInstance().encode(User.getAccountBean().userId, "hide")
                MMKVUtils.getInstance().encode(User.getAccountBean().userId + "time", System.currentTimeMillis())
            } else {
                MMKVUtils.getInstance().encode("is_fund_comb_show", "hide")
                MMKVUtils.getInstance().encode("is_fund_comb_showtime", System.currentTimeMillis())
            }
            // Updating the field stops the page listener from showing triangles again for the rest
            // of this session.
            flag = "hide"
        }

    }

    /**
     * Runs more than once, from initView and on each reGetData, so it replaces the adapter and
     * listeners rather than adding to them.
     */
    private fun initViewPager() {
        // Keeps up to four pages on either side of the current one alive, so switching tabs does
        // not recreate their fragments.
        binding.viewPage.offscreenPageLimit = 4
        // Tab highlights are set by hand because the pager moves to index 1 before the page
        // listener is attached, so that first selection never reaches onPageSelected.
        binding.item2Title1.setSelected(false)
        binding.item2Title2.setSelected(true)
        binding.item2Title3.setSelected(false)
        binding.item2Title4.setSelected(false)
        binding.viewPage.adapter = ThinkFofSubAdapter(supportFragmentManager, PagerAdapter.POSITION_NONE)
        binding.viewPage.setCurrentItem(1)
        // Drops the listener from a previous call; without it each rebuild would stack another
        // listener.
        binding.viewPage.clearOnPageChangeListeners()
        binding.viewPage.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Each position highlights its tab and, unless flag is "hide", shows its triangle and
            // makes the others INVISIBLE so they keep their layout space; positions outside 0 to 3
            // change nothing.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        binding.item2Title1.setSelected(true)
                        binding.item2Title2.setSelected(false)
                        binding.item2Title3.setSelected(false)
                        binding.item2Title4.setSelected(false)
                        if (flag != "hide") {
                            binding.triangle1.visibility = View.VISIBLE
                            binding.triangle2.visibility = View.INVISIBLE
                            binding.triangle3.visibility = View.INVISIBLE
                            binding.triangle4.visibility = View.INVISIBLE
                        }
                        // The note text updates even when flag is "hide"; the note then stays GONE
                        // and only its content changes.
                        binding.noteTv.setText("风格稳健，灵活存取，收益灵活两不误")
                    }
                    1 -> {
                        binding.item2Title2.setSelected(true)
                        binding.item2Title1.setSelected(false)
                        binding.item2Title3.setSelected(false)
                        binding.item2Title4.setSelected(false)
                        if (flag != "hide") {
                            binding.triangle2.visibility = View.VISIBLE
                            binding.triangle1.visibility = View.INVISIBLE
                            binding.triangle3.visibility = View.INVISIBLE
                            binding.triangle4.visibility = View.INVISIBLE
                        }
                        binding.noteTv.setText("优选“固收+”，攻守兼备，实现稳稳小确幸")
                    }
                    2 -> {
                        binding.item2Title3.setSelected(true)
                        binding.item2Title2.setSelected(false)
                        binding.item2Title1.setSelected(false)
                        binding.item2Title4.setSelected(false)
                        if (flag != "hide") {
                            binding.triangle3.visibility = View.VISIBLE
                            binding.triangle2.visibility = View.INVISIBLE
                            binding.triangle1.visibility = View.INVISIBLE
                            binding.triangle4.visibility = View.INVISIBLE
                        }
                        binding.noteTv.setText("进可攻，退可守，收益风险两手抓")
                    }
                    3 -> {
                        binding.item2Title4.setSelected(true)
                        binding.item2Title1.setSelected(false)
                        binding.item2Title2.setSelected(false)
                        binding.item2Title3.setSelected(false)
                        if (flag != "hide") {
                            binding.triangle4.visibility = View.VISIBLE
                            binding.triangle3.visibility = View.INVISIBLE
                            binding.triangle2.visibility = View.INVISIBLE
                            binding.triangle1.visibility = View.INVISIBLE
                        }
                        binding.noteTv.setText("灵活配置，市场风向标，收益极佳的掘金利器，实现长期超额收益")
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
        // The first tab also scrolls the outer ScrollView to the top and the fourth to the bottom,
        // while the middle two leave the scroll position unchanged.
        binding.item2Title1.setOnClickListener {
            binding.scrollView.fullScroll(ScrollView.FOCUS_UP)
            binding.viewPage.setCurrentItem(0)
        }
        binding.item2Title2.setOnClickListener {
            binding.viewPage.setCurrentItem(1)
        }
        binding.item2Title3.setOnClickListener {
            binding.viewPage.setCurrentItem(2)
        }
        binding.item2Title4.setOnClickListener {
            binding.scrollView.fullScroll(ScrollView.FOCUS_DOWN)
            binding.viewPage.setCurrentItem(3)
        }

    }

    /**
     * Refreshes personal data each time the screen returns to the foreground, not only on
     * creation.
     */
    override fun onResume() {
        super.onResume()
        personalViewModel?.refresh()

    }


}
