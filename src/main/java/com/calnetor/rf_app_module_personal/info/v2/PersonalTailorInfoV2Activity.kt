/*
 * Hosts a screen that sets a translucent status bar and a back action, then asks the
 * activity-scoped PersonalTailorInfoViewV2Model to load data on create and again on every resume.
 * A scroll listener switches the title bar between an empty transparent state and a titled state
 * when the scroll position crosses a fixed threshold.
 */
package com.calnetor.rf_app_module_personal.info.v2

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.aries.ui.view.title.TitleBarView
import com.calnetor.common_view.inter.contract.IStatusContract
import com.calnetor.irobot.common.base.BaseRfActivity
import com.calnetor.irobot.common.utils.StatusBarUtil
import com.calnetor.rf_app_module_personal.R

@Route(path = "/rf_personal/personal/info")
class PersonalTailorInfoV2Activity : BaseRfActivity() {
    private lateinit var statusView: IStatusContract.IStatusView
    private var personalInfoViewModel: PersonalTailorInfoViewV2Model? = null
    override fun getContentLayoutRes(): Int {
        return R.layout.rf_app_layout_persoanl_tailor_info_v2
    }

    /**
     * Remembers which side of the threshold the last scroll event was on, so the title bar only
     * changes when the position crosses it.
     */
    private var marketViewCollapse = false // marketTitleView是否塌缩
    /**
     * Compared directly with the scrollY value from the scroll listener.
     */
    private val marketViewHeight = 120f

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        StatusBarUtil.setTranslucentStatusBar(this)
        findViewById<TitleBarView>(R.id.sf_news_titleBar).setOnLeftTextClickListener {
            finish()
        }
        statusView = findViewById<View>(R.id.common_status_view) as IStatusContract.IStatusView

        personalInfoViewModel = ViewModelProvider(this).get(PersonalTailorInfoViewV2Model::class.java)
        // With a threshold of 120, scrolling to 150 sets the title once. Scrolling back to 100
        // clears the title and resets the background to transparent. Only the path back below the
        // threshold touches the background.
        findViewById<NestedScrollView>(R.id.scroll_view).setOnScrollChangeListener { v: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            if (marketViewCollapse) {
                if (Math.abs(scrollY) < marketViewHeight) {
                    marketViewCollapse = false
                    findViewById<TitleBarView>(R.id.sf_news_titleBar)?.setBackgroundColor(Color.TRANSPARENT)
                    findViewById<TitleBarView>(R.id.sf_news_titleBar)?.setTitleMainText("")
                }
            } else {
                if (Math.abs(scrollY) >= marketViewHeight) {
                    marketViewCollapse = true
                    findViewById<TitleBarView>(R.id.sf_news_titleBar)?.setTitleMainText("私人定制")
                }
            }

        }

        // onResume also runs right after onCreate, so the first display loads from both places.
        // Each later resume reloads, which lets observers of infoData refresh.
        personalInfoViewModel?.getData()
    }

    override fun onResume() {
        super.onResume()
        personalInfoViewModel?.getData()
    }
}
