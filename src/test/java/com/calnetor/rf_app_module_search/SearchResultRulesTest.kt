package com.calnetor.rf_app_module_search

import com.calnetor.irobot.StandInBackend
import com.calnetor.rf_app_module_search.v2.association.SearchAssociateViewModel
import com.calnetor.rf_app_module_search.v2.hotcomb.SearchHotCombViewModel
import com.calnetor.rf_app_module_search.v2.result.awkwardness.model.AwkwardnessDetailActivityViewModel
import com.calnetor.rf_app_module_search.v2.result.fundmanager.SearchFundManagerViewModel
import com.calnetor.rf_app_module_search.v2.result.index.SearchAllIndexViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules the search results rest on, through the app's view models to the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class SearchResultRulesTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = StandInBackend.start()
    }

    @Test
    fun suggestionsShowCodeAndNameForFundsAndTheNameAloneForCombos() {
        val model = SearchAssociateViewModel()
        model.getSearchAssociation("稳健")
        val items = awaitValue({ model.associationData.value }) { it.isNotEmpty() }
        // A fund suggestion joins code and name with a space; a combo gives its name alone.
        assertEquals(listOf("040046 稳健增利混合", "稳健理财组合"), items.map { it.fundAndCodeStr })
        assertEquals(listOf("FUND", "FOF"), items.map { it.type })
        // Each item carries the query that produced it.
        assertTrue(items.all { it.query == "稳健" })
    }

    @Test
    fun indexesValuedByPbShowPbAndAnExactNameIsAHit() {
        val model = SearchAllIndexViewModel()
        model.search("证券")
        // single fails the test unless exactly one index matches.
        val pb = awaitValue({ model.listData.value }) { it.isNotEmpty() }.single()
        assertEquals("PB", pb.valuationType)
        // For a PB-valued index the pe field holds the same value as pb.
        assertEquals(pb.pbValue, pb.peValue)
        assertTrue(pb.pePercentileStr!!.startsWith("PB(百分位"))
        assertFalse(pb.isHit)

        model.search("沪深300")
        // The predicate waits for 000300 at the head, since the earlier search's list stays posted
        // until the new one arrives.
        val hit = awaitValue({ model.listData.value }) { it.firstOrNull()?.tickerSymbol == "000300" }.single()
        assertTrue(hit.isHit)
        assertTrue(hit.pePercentileStr!!.startsWith("PE(百分位"))
        // percentile under 30% and PE under 20
        assertEquals("低估", hit.peGu)
    }

    @Test
    fun managersShowWholeYearsAndTheirFunds() {
        val model = SearchFundManagerViewModel()
        model.search("李晨", 5)
        // The first posted reply is accepted; the chain then needs exactly one manager with
        // properties.
        val manager = awaitValue({ model.data.value }) { true }.fundManagers!!.single().properties!!
        // 3120 days in office
        assertEquals("8", manager.workingDayStr)
        assertTrue(manager.returnManAStr.endsWith("%"))
        // The only manager in the list is also the last one.
        assertTrue(manager.isLastPos)
        assertEquals(listOf("110011"), manager.managerFunds!!.map { it.fundCode })
        assertFalse(model.managerResultEmpty)

        model.search("无此人", 5)
        // Null and empty manager lists both count as no result.
        awaitValue({ model.data.value }) { it.fundManagers.isNullOrEmpty() }
        assertTrue(model.managerResultEmpty)
    }

    @Test
    fun fundsHoldingAStockFollowThePlatformTab() {
        val model = AwkwardnessDetailActivityViewModel()
        model.query("远山酒业")
        val here = awaitValue({ model.listData.value }) { it.isNotEmpty() }
        // the funds sold here, largest holding first
        assertEquals(listOf("161725", "110011", "260108", "005827", "040046"), here.map { it.fundCode })
        // totalSize counts the funds on the current tab only.
        assertEquals(5, model.totalSize.value)

        model.switchTab(1)
        // Waiting for seven entries matters because the five-entry list stays posted until the
        // tab's reply arrives.
        val all = awaitValue({ model.listData.value }) { it.size == 7 }
        assertEquals("161725", all.first().fundCode)
        // a fund not sold here has no returns
        assertNull(all.single { it.fundCode == "519732" }.yearReturn)
    }

    @Test
    fun aCombIsNotTheUsersOwnWhenLoggedOut() {
        var own: Boolean? = null
        SearchHotCombViewModel().isSelfComb("S0001") { own = it }
        // The callback has run by the time the call returns, so for a logged-out user the answer
        // comes without waiting on a request.
        assertEquals(false, own)
    }
}
