/*
 * Checks two home feed rules with a plain Application. The first is how HomeRvViewModel builds its
 * list from a page of feed beans. The second is how RecommendNormalCard shows a bean's read state,
 * fund tag and divider. The list test reads listData after idling the main looper; the card test
 * marks one id as read in AppReadManager before binding.
 */
package com.calnetor.rf_app_module_home

import android.app.Application
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.activity.ComponentActivity
import com.calnetor.common_utils.Utils
import com.calnetor.irobot.common.manager.AppReadManager
import com.calnetor.rf_app_module_home.v2.HomeRvViewModel
import com.calnetor.rf_app_module_home.v2.common.bean.FundTag
import com.calnetor.rf_app_module_home.v2.common.bean.RfFeedBean
import com.calnetor.rf_app_module_home.v2.feed.common.RecommendNormalCard
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeFeedRulesTest {

    /**
     * A minimal bean: only the id and a title derived from it are set.
     */
    private fun feed(id: String) = RfFeedBean().apply { newsId = id; newsTitle = "title $id" }

    private fun shown(vm: HomeRvViewModel): List<Any?> {
        // Idles first so a value posted to the main thread is in place before listData is read; a
        // null value fails the !!.
        shadowOf(Looper.getMainLooper()).idle()
        return vm.listData.value!!
    }

    @Test
    fun topCardComesFirstAndNoDataShowsOnlyForAnEmptyResult() {
        val vm = HomeRvViewModel()
        // With 1 as the second argument, an empty page adds nothing after the top card. With
        // Int.MAX_VALUE, the same empty page also adds NoData.
        vm.onNewDataList(mutableListOf(), 1)
        assertEquals(listOf("TopTotalCard"), shown(vm))
        vm.onNewDataList(mutableListOf(), Int.MAX_VALUE)
        assertEquals(listOf("TopTotalCard", "NoData"), shown(vm))
        val a = feed("a")
        val b = feed("b")
        // Beans follow the top card in their given order, and the NoData row from the call before
        // is gone.
        vm.onNewDataList(mutableListOf(a, b), Int.MAX_VALUE)
        assertEquals(listOf("TopTotalCard", a, b), shown(vm))
    }

    @Test
    fun feedCardShowsReadStateFundTagAndDividerFromItsData() {
        Utils.init(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Marks the id the first bean will carry, so only that card should render as read.
        AppReadManager.setRead("read-1")
        val card = RecommendNormalCard(activity)
        val title = card.findViewById<TextView>(R.id.tv_title)

        // Index 0 of count 1 keeps the divider visible; index 1 with the same count, below, makes
        // it INVISIBLE.
        card.index = 0
        card.count = 1
        card.setBean(feed("read-1"))
        assertEquals(Color.parseColor("#999999"), title.currentTextColor)
        assertEquals(View.GONE, card.findViewById<View>(R.id.ll_card_tag_container).visibility)
        assertEquals(View.VISIBLE, card.findViewById<View>(R.id.line).visibility)

        card.index = 1
        card.setBean(feed("new-2").apply { relatedFunds = mutableListOf(FundTag(fundName = "Fund A", chgPctStr = "+1.20%")) })
        assertEquals(Color.parseColor("#333333"), title.currentTextColor)
        assertEquals(View.VISIBLE, card.findViewById<View>(R.id.ll_card_tag_container).visibility)
        assertEquals("+1.20%", card.findViewById<TextView>(R.id.tv_card_tag_value).text.toString())
        assertEquals(View.INVISIBLE, card.findViewById<View>(R.id.line).visibility)
    }
}
