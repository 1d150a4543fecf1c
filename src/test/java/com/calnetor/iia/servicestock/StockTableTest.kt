/*
 * Seeds the stock table database from the bundled data through StockTableServiceImpl and checks
 * lookups by code and market. It then checks search history across two service instances on the
 * same Application. Each instance needs Utils.init and its own init(app) before use. The first
 * instance's initDb seeds the database, and a later instance reads it without calling initDb
 * again.
 */
package com.calnetor.iia.servicestock

import android.app.Application
import com.calnetor.common_utils.Utils
import com.calnetor.iia.servicestock.service.stocktable.StockTableServiceImpl
import com.calnetor.iia.servicestock_api.type.EStockMarket
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StockTableTest {

    @Test
    fun bundledTableSeedsTheDatabaseAndLookupsKeepStocksAndIndicesApart() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        val table = StockTableServiceImpl().apply { init(app) }
        // initDb returns an Observable; blockingFirst waits for its first value, which must be
        // true.
        assertTrue(table.initDb().blockingFirst())
        assertEquals("浦发银行", table.queryStock("600000", EStockMarket.XSHG).name)
        // 000001 is both an index (Shanghai) and a stock (Shenzhen): each lookup finds its own kind
        assertEquals("平安银行", table.queryStock("000001", null).name)
        assertEquals("上证指数", table.queryIndex("000001", EStockMarket.XSHG).name)
        // With no market given and no stock row for this code, queryStock returns null instead of
        // failing.
        assertNull(table.queryStock("000300", null))
    }

    @Test
    fun searchHistoryOfAnEarlierSessionIsKeptWhenAStockIsAdded() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        val before = StockTableServiceImpl().apply { init(app) }
        assertTrue(before.initDb().blockingFirst())
        before.addSearchHistroy(before.queryStock("600000", EStockMarket.XSHG))
        // after a restart a stock is added before the history is shown
        val restarted = StockTableServiceImpl().apply { init(app) }
        restarted.addSearchHistroy(restarted.queryStock("000001", null))
        // The newest entry comes first: the stock added now leads, and the entry saved by the
        // earlier instance follows instead of being lost.
        assertEquals(listOf("000001", "600000"), restarted.searchHistroy.map { it.code })
    }
}
