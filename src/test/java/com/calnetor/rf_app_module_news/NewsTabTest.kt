/*
 * Most tests start a view model and poll it with await until its LiveData or status holds
 * something. They then check paging, order, grouping and what changes with login. Tests that log
 * in log out in finally, so the rest run logged out. Two tests build their views by hand instead:
 * the sticky day head of fast news and a reused fast-news row.
 */
package com.calnetor.rf_app_module_news

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.iia.module_common.base.viewmodel.BasePageViewModel
import com.calnetor.iia.module_common.net.ApiServiceGenerator
import com.calnetor.irobot.ShadowRouteClassUtils
import com.calnetor.irobot.StandInBackend
import com.calnetor.irobot.TestLogin
import com.calnetor.irobot.common.widget.sticky.StickyItemDecoration
import com.calnetor.rf_app_module_news.common.bean.Data
import com.calnetor.rf_app_module_news.common.bean.DataTag
import com.calnetor.rf_app_module_news.common.bean.RfNewsInvestCluesParams
import com.calnetor.rf_app_module_news.common.net.INewsRequest
import com.calnetor.rf_app_module_news.invest.model.InvestListGroupCollector
import com.calnetor.rf_app_module_news.invest.model.RfNewsInvestCluesViewModel
import com.calnetor.rf_app_module_news.main.columnv2.NewsColumnViewModel
import com.calnetor.rf_app_module_news.main.columnv2.follow.NewsColumnFollowViewModel
import com.calnetor.rf_app_module_news.main.columnv2.list.NewsColumnListViewModel
import com.calnetor.rf_app_module_news.main.quick.FlashCellBean
import com.calnetor.rf_app_module_news.main.quick.NewsQuickListViewModel
import com.calnetor.rf_app_module_news.main.quick.RvWrapper
import com.calnetor.rf_app_module_news.main.video.model.NewsAllVideoListViewModel
import com.calnetor.rf_app_module_news.main.video.model.NewsBossVideoDetailViewModel
import com.calnetor.rf_app_module_news.main.video.model.NewsBossVideoListViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The news tab's lists, read through the app's view models and network client from the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowRouteClassUtils::class], instrumentedPackages = ["com.alibaba.android.arouter.utils"])
class NewsTabTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = StandInBackend.start()

        /**
         * idleFor advances the main looper's clock 50 ms and runs whatever falls due, so delayed
         * posts run too; the real sleep gives network threads time. A null result keeps polling
         * until 10 s pass.
         */
        fun <T> await(value: () -> T?): T {
            val until = System.currentTimeMillis() + 10_000
            while (true) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                value()?.let { return it }
                check(System.currentTimeMillis() < until) { "nothing arrived" }
                Thread.sleep(50)
            }
        }
    }

    @Test
    fun fastNewsListAndItsNextPage() {
        val vm = NewsQuickListViewModel()
        vm.start()
        val first = await { vm.listData.value }
        // Headers are mixed into the list; only the remaining rows count as news.
        val news = first.filter { !it.isHeader }
        assertEquals(20, news.size)
        // a header opens each day, and the day's items follow it
        assertTrue(first[0].isHeader)
        // The header dates must equal the distinct first ten characters of the items'
        // effectiveTime, in first-seen order.
        assertEquals(news.map { it.data.effectiveTime.take(10) }.distinct(), first.filter { it.isHeader }.map { it.date })

        vm.onMore()
        // takeIf keeps waiting until more than the first page's 20 news items are held.
        val more = await { vm.listData.value?.filter { !it.isHeader }?.takeIf { it.size > 20 } }
        assertEquals(40, more.size)
        // the next page starts below the last id held: newest first, nothing twice
        val ids = more.map { it.id }
        assertEquals(ids.sortedDescending(), ids)
        // Forty distinct ids means no row of the first page came back in the second.
        assertEquals(40, ids.toSet().size)
        // a summary that only repeats the title is not shown twice
        assertTrue(more.filter { it.data.newsSummary == it.data.newsTitle }.all { it.content == null })
    }

    @Test
    fun theDayHeadHeldAtTheTopOfFastNewsFollowsARefresh() {
        var rows = listOf("12月10日", "新闻一", "新闻二")
        val made = mutableListOf<TextView>()
        // A bare adapter of plain TextViews records every view it creates, so the view made for
        // the head can be found.
        val adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = rows.size
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                    object : RecyclerView.ViewHolder(TextView(parent.context).also {
                        it.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        made.add(it)
                    }) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                (holder.itemView as TextView).text = rows[position]
            }
        }
        val list = RecyclerView(RuntimeEnvironment.getApplication())
        list.layoutManager = LinearLayoutManager(list.context)
        list.adapter = adapter
        // Position 0 is the only sticky position, so the day row is the one held at the top.
        list.addItemDecoration(StickyItemDecoration().apply { setListener(StickyItemDecoration.OnStickListener { it == 0 }) })
        // Drawing onto a bitmap runs the item decorations, which is when the head is made and
        // bound.
        fun draw() {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            list.draw(Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)))
        }
        draw()
        // the head drawn over the list is the view made last, outside the list
        val head = made.last()
        assertEquals(null, head.parent)
        assertEquals("12月10日", head.text.toString())
        // a refresh on the next day brings a new list with a new day at the top
        rows = listOf("12月11日", "新闻三", "新闻四")
        // notifyDataSetChanged and a new draw must rebind the same head view rather than leave the
        // old day on it.
        adapter.notifyDataSetChanged()
        draw()
        assertEquals("12月11日", head.text.toString())
    }

    @Test
    fun aReusedFastNewsRowShowsItsOwnFundTagValue() {
        val app = RuntimeEnvironment.getApplication()
        fun news(id: Long, tag: DataTag) = FlashCellBean(id).apply {
            title = "快讯$id"
            data = Data(newsId = id, newsTitle = "快讯$id", sampleFunds = null, sampleThemeVOs = null, tags = listOf(tag))
        }
        val view = LayoutInflater.from(app).inflate(R.layout.rf_app_news_item_main_flash_content, FrameLayout(app), false)
        // One holder bound twice stands for a row recycled from the first news item to the second.
        val row = RvWrapper.ContentHolder(view)
        row.setContent(news(1, DataTag(0.0123, "+1.23%", "000001", "远航成长混合A", 0)), 0)
        // the same row, scrolled onto a fund whose change is missing (shown as 0.00%)
        row.setContent(news(2, DataTag(null, "0.00%", "000002", "华睿沪深300指数增强", 0)), 1)
        // The second tag's null change must not leave the first binding's "+1.23%" behind.
        assertEquals("0.00%", view.findViewById<TextView>(R.id.tv_card_tag_value_0).text.toString())
    }

    @Test
    fun aColumnTabListsItsColumnsWithTheirNewestArticles() {
        val vm = NewsColumnListViewModel().apply { type = NewsColumnViewModel.COLUMN_TYPE_2 }
        vm.onRefresh()
        val columns = await { vm.listData.value }
        assertEquals(listOf("好基挖掘机", "经理访谈录"), columns.map { it.columnName })
        for (column in columns) {
            // Each column's articles must be newest first by timePeriod and carry a non-empty
            // timePeriodStr; a null timePeriod fails the !!.
            val times = column.articleList!!.map { it.timePeriod!! }
            assertEquals(times.sortedDescending(), times)
            assertTrue(column.articleList!!.all { !it.timePeriodStr.isNullOrEmpty() })
        }
    }

    @Test
    fun followedColumnsAreAskedOnlyWhenLoggedIn() {
        val out = NewsColumnFollowViewModel()
        out.onRefresh()
        // takeIf skips LOADING so await waits for the settled status; logged out, that status must
        // be NO_DATA.
        assertEquals(BasePageViewModel.EStatus.NO_DATA, await { out.status.value?.takeIf { it != BasePageViewModel.EStatus.LOADING } })

        TestLogin.login("13800240002")
        try {
            // A fresh view model after login, so nothing from the logged-out one carries over.
            val vm = NewsColumnFollowViewModel()
            vm.onRefresh()
            val articles = await { vm.listData.value }
            // the articles of the followed columns, newest first; a short page is the last
            assertEquals(setOf("基金入门课", "好基挖掘机", "市场茶话会"), articles.map { it.columnName }.toSet())
            assertEquals(articles.map { it.timePeriod!! }.sortedDescending(), articles.map { it.timePeriod!! })
            assertTrue(vm.isAllLoaded())
        } finally {
            TestLogin.logout()
        }
    }

    @Test
    fun theVideoListsPageAndGroupByBoss() {
        val all = NewsAllVideoListViewModel()
        all.start()
        // The first page holds 20; after onMore there are 33 in all, so the second page holds 13.
        // The whole list must be newest first by time.
        assertEquals(20, await { all.listData.value }.size)
        all.onMore()
        val videos = await { all.listData.value?.takeIf { it.size > 20 } }
        assertEquals(33, videos.size)
        assertEquals(videos.map { it.time!! }.sortedDescending(), videos.map { it.time!! })

        val boss = NewsBossVideoListViewModel()
        boss.start()
        val rows = await { boss.listData.value }
        // each boss: a header, then at most four of its open videos; fewer than a page of bosses ends in the footer
        assertEquals(listOf(1, 0, 0, 0, 0), rows.take(5).map { it.type })
        assertEquals(4, rows.count { it.type == 1 })
        assertEquals(10000, rows.last().type)
        // logged out, a trial video is marked as such
        assertEquals(true, rows[1].bean!!.showTry)
        assertTrue(boss.isAllLoaded())
    }

    @Test
    fun aBossPageShowsItsOpenVideosThenItsLockedOnesAndAnUnknownBossFails() {
        val vm = NewsBossVideoDetailViewModel().apply { id = "1" }
        vm.start()
        val rows = await { vm.listData.value }
        // The first type-1 row splits the page: five unlocked videos come before it, and only
        // locked ones after.
        val header = rows.indexOfFirst { it.type == 1 }
        assertEquals(5, header)
        assertTrue(rows.take(header).all { it.bean!!.unlock == true })
        assertTrue(rows.drop(header + 1).all { it.bean!!.unlock == false })

        val unknown = NewsBossVideoDetailViewModel().apply { id = "99" }
        unknown.start()
        // An id with no boss must end in FAIL once LOADING is past.
        assertEquals(BasePageViewModel.EStatus.FAIL, await { unknown.status.value?.takeIf { it != BasePageViewModel.EStatus.LOADING } })
    }

    @Test
    fun theInvestPocketPagesItsModuleByDateWithMonthHeads() {
        // Calls the invest service directly, without a view model, for pages 1 and 2 of HOT_CLUES;
        // these must hold 20 and 6 clues.
        val service = ApiServiceGenerator.createService(INewsRequest::class.java)
        val page1 = runBlocking { service.getInvestList(CommonConfig.getRoboWmSubUrl(), RfNewsInvestCluesParams("HOT_CLUES", 1)) }
        val page2 = runBlocking { service.getInvestList(CommonConfig.getRoboWmSubUrl(), RfNewsInvestCluesParams("HOT_CLUES", 2)) }
        val clues = page1.data!!.articleDetailVos!! + page2.data!!.articleDetailVos!!
        assertEquals(listOf(20, 6), listOf(page1, page2).map { it.data!!.articleDetailVos!!.size })
        // Every clue on both pages needs an id starting with "H" and a first related tag that has
        // a name.
        assertTrue(clues.all { it.id!!.startsWith("H") && it.relatedTag!!.isNotEmpty() && it.relatedTag!![0].name != null })

        // Fully qualified because this file does not import the bean.
        var grouped: MutableList<com.calnetor.rf_app_module_news.common.bean.RfNewsInvestCluesBean> = mutableListOf()
        runBlocking { InvestListGroupCollector(FlowCollector { grouped = it }, 1).emit(page1.data!!.articleDetailVos!!.toMutableList()) }
        // the date head, then the clues, the first of each month marked
        assertEquals(2, grouped[0].type)
        // The year-month prefix of beginDate counts the months on page one, and isFirst must mark
        // exactly one clue per month.
        val months = page1.data!!.articleDetailVos!!.map { it.beginDate!!.take(7) }.distinct().size
        assertEquals(months, grouped.count { it.isFirst })
    }

    @Test
    fun theInvestPocketPageListsItsCluesLoggedOut() {
        val vm = RfNewsInvestCluesViewModel()
        // Started with 0 while logged out; the list must include "H" clues, and the notify switch
        // must read open.
        vm.start(0)
        val clues = await { vm.listData.value?.takeIf { it.isNotEmpty() } }
        assertTrue(clues.any { it.id?.startsWith("H") == true })
        assertEquals(true, vm.isOpenNotify.value)
    }
}
