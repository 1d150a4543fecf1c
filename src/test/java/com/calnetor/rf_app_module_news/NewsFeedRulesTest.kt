/*
 * Covers two news list rules with a plain Application and no backend. The first is how
 * InvestListGroupCollector groups invest clues by date, and how RfNewsInvestCluesViewModel appends
 * the grouped pages. The second is how NewsOtherAdapter colours a theme title by its read state in
 * AppReadManager.
 */
package com.calnetor.rf_app_module_news

import android.app.Application
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calnetor.common_utils.Utils
import com.calnetor.irobot.common.manager.AppReadManager
import com.calnetor.rf_app_module_news.common.bean.RfNewsInvestCluesBean
import com.calnetor.rf_app_module_news.invest.model.InvestListGroupCollector
import com.calnetor.rf_app_module_news.invest.model.RfNewsInvestCluesViewModel
import com.calnetor.rf_app_module_news.main.common.bean.NewsOtherThemeBean
import com.calnetor.rf_app_module_news.main.theme.other.adapter.NewsOtherAdapter
import com.google.gson.Gson
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NewsFeedRulesTest {

    private fun clue(date: String) = RfNewsInvestCluesBean().apply { beginDate = date }

    /**
     * Runs the collector for one page and returns the list it emits downstream; if it emits
     * nothing, the result stays empty.
     */
    private fun group(page: Int, items: List<RfNewsInvestCluesBean>): MutableList<RfNewsInvestCluesBean> = runBlocking {
        var out: MutableList<RfNewsInvestCluesBean> = mutableListOf()
        InvestListGroupCollector(FlowCollector { out = it }, page).emit(items.toMutableList())
        out
    }

    @Test
    fun firstPageGetsADateHeaderAndLaterPagesAppendBelowIt() {
        val vm = RfNewsInvestCluesViewModel()
        // Three clues over two months: the first two fall in one month, the third in the month
        // before.
        val page1 = group(1, listOf(clue("2023-03-05 12:00:00"), clue("2023-03-02 12:00:00"), clue("2023-02-27 12:00:00")))
        vm.onNewDataList(page1, 10)
        // Page one gains a type-2 head before the three clues, and isFirst marks the first clue of
        // each month, here positions 1 and 3.
        assertEquals(listOf(2, 0, 0, 0), page1.map { it.type })
        assertEquals(listOf(false, true, false, true), page1.map { it.isFirst })
        // resultTime is built from the first clue's beginDate month and day.
        assertEquals("03月05日", page1[1].resultTime)

        // curPage is set before each call so the model treats the data as that page.
        vm.curPage = 2
        val page2 = group(2, listOf(clue("2023-02-20 12:00:00")))
        vm.onNewDataList(page2, 10)
        // A later page gets no head, and its single clue is appended after the four rows already
        // held.
        assertEquals(1, page2.size)
        assertEquals(5, vm.list!!.size)
        assertEquals(page2[0], vm.list!!.last())
        assertEquals(false, vm.isAllLoaded())

        vm.curPage = 3
        // An empty page adds nothing and marks the list fully loaded. The one-clue page before did
        // not, although it held fewer than 10.
        vm.onNewDataList(mutableListOf(), 10)
        assertEquals(5, vm.list!!.size)
        assertEquals(true, vm.isAllLoaded())
    }

    @Test
    fun readThemesShowALighterTitle() {
        val context = RuntimeEnvironment.getApplication()
        Utils.init(context)
        AppReadManager.setRead("theme-read")
        val items = listOf("theme-read", "theme-new").map {
            Gson().fromJson("{\"themeId\":\"$it\",\"themeName\":\"$it\"}", NewsOtherThemeBean.DataDTO::class.java)
        }
        // Measuring and laying out the RecyclerView makes it create and bind both rows, so their
        // children can be read.
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = NewsOtherAdapter(context, items, R.layout.rf_app_news_theme_other_item)
            measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
            layout(0, 0, 480, 2000)
        }
        val colors = (0 until 2).map { list.getChildAt(it).findViewById<TextView>(R.id.news_other_item_tv_title).currentTextColor }
        assertEquals(listOf(Color.parseColor("#999999"), Color.parseColor("#333333")), colors)
    }
}
