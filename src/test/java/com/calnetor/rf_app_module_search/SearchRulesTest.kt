package com.calnetor.rf_app_module_search

import android.app.Application
import android.os.Looper
import com.calnetor.common_cloud.user.User
import com.calnetor.common_cloud.user.UserManager
import com.calnetor.common_storage.SPUtils
import com.calnetor.common_utils.Utils
import com.calnetor.irobot.common.RobotCommon
import com.calnetor.rf_app_module_search.v2.SearchV2ViewModel
import com.calnetor.rf_app_module_search.v2.association.SearchAssociateViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SearchRulesTest {

    /** Waits for the IO coroutine of the model and delivers its postValue. */
    private fun <T> awaitValue(read: () -> T?, accept: (T) -> Boolean): T {
        // Shadows the shared helper: 200 rounds of 10 ms each, so about 2 s plus the time spent
        // idling.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { if (accept(it)) return it }
            Thread.sleep(10)
        }
        throw AssertionError("value not posted")
    }

    @Test
    fun historyKeepsTwentyNewestUniqueQueriesAndClears() {
        Utils.init(RuntimeEnvironment.getApplication())
        // the local list of a user who is not logged in (a login left by another test keys it by account)
        if (User.isLogin()) UserManager.loginOut()
        val model = SearchV2ViewModel()
        model.deleteSearchHistory()
        // The list must be empty first, or entries left by earlier runs would throw off the counts
        // below.
        awaitValue({ model.historyData.value }) { it.isEmpty() }
        for (i in 1..21) {
            model.startSearch("q$i")
            // Each query is at the head before the next is started, so the order is fixed.
            awaitValue({ model.historyData.value }) { it.firstOrNull() == "q$i" }
        }
        // After 21 queries, the cap of 20 has dropped q1. Searching q5 again moves it to the front
        // rather than adding a copy.
        model.startSearch("q5")
        val list = awaitValue({ model.historyData.value }) { it.firstOrNull() == "q5" }
        assertEquals(20, list.size)
        assertEquals(listOf("q5", "q21", "q20"), list.take(3))
        assertEquals(1, list.count { it == "q5" })
        assertFalse("q1" in list)
        // the list is stored after it is posted: clear only once it is stored, or the late write would win
        (1..50).first {
            // A failed try sleeps and yields false. After 50 failures, first throws
            // NoSuchElementException.
            SearchV2ViewModel().run { getLocalSearchHistory(); awaitValue({ historyData.value }) { true } }
                .firstOrNull() == "q5" || false.also { Thread.sleep(20) }
        }

        model.deleteSearchHistory()
        awaitValue({ model.historyData.value }) { it.isEmpty() }
        // the list is posted before it is stored: a new model reads the stored list once it is written
        val stored = (1..50).asSequence().map {
            SearchV2ViewModel().run { getLocalSearchHistory(); awaitValue({ historyData.value }) { true } }
        }.firstOrNull { it.isEmpty().also { empty -> if (!empty) Thread.sleep(20) } }
        assertEquals(emptyList<String>(), stored)
    }

    @Test
    fun aSearchAtOpenKeepsTheStoredHistory() {
        Utils.init(RuntimeEnvironment.getApplication())
        if (User.isLogin()) UserManager.loginOut()
        // Seeds the stored list as a JSON array under the model's key, before the model is
        // created.
        SPUtils.getInstance().put(Utils.getContext(), "SEARCH_V2_HISTORY_LIST_SP_KEY", "[\"q1\"]", RobotCommon)
        val model = SearchV2ViewModel()
        model.startSearch("q2")
        // A search started at once must merge with the stored list rather than replace it.
        assertEquals(listOf("q2", "q1"), awaitValue({ model.historyData.value }) { it.firstOrNull() == "q2" })
    }

    @Test
    fun hiddenAssociationShowsNothing() {
        val model = SearchAssociateViewModel()
        model.hideAssociate()
        assertFalse(model.canShowAssociate)
        // Hiding posts nothing, so the data stays null.
        assertNull(model.associationData.value)
    }
}
