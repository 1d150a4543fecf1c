/*
 * Serves level-2 market data through a service registered with ARouter. Each fetch delegates to
 * Request, then an RxJava map checks the response's code and data, decrypts the data with AesUtils
 * and parses the JSON into beans. Ten-price results are also reshaped in place: the first ask and
 * bid entries take their fields from matching fifty-price records, and each book is padded to ten
 * entries. checkPurchaseStatus asks a lazily resolved balance service whether the level-2
 * ten-level product was bought.
 */
package com.calnetor.iia.servicestock.service.level2

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.common_cloud.user.User
import com.calnetor.common_utils.parse.GsonUtils
import com.calnetor.irr.rrp_api.balance.EMallToolKit
import com.calnetor.irr.rrp_api.balance.IBalanceService
import com.calnetor.irr.rrp_api.stock.level2.ILevel2Service
import com.calnetor.irr.rrp_api.stock.level2.bean.DealListBean
import com.calnetor.irr.rrp_api.stock.level2.bean.EntrustListBean
import com.calnetor.irr.rrp_api.stock.level2.bean.FiftyPricesBean
import com.calnetor.irr.rrp_api.stock.level2.bean.TenPricesBean
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.Observable

@Route(path = "/servicestock/level2/service")
class Level2ServiceImpl : ILevel2Service {


    /**
     * One Request per service instance, so its Retrofit service is built once, together with this
     * object.
     */
    private val request = Request()

    /**
     * Resolved through ARouter on first use, so the lookup happens only when a logged-in user
     * checks purchase status.
     */
    private val balanceService: IBalanceService by lazy {
        ARouter.getInstance().navigation(IBalanceService::class.java)
    }

    override fun checkPurchaseStatus(): Observable<Boolean> {
        // A logged-out user gets false at once, with no network call.
        return if (User.isLogin()) {
            balanceService.fetchPurchaseStatus(EMallToolKit.LEVEL2_10_BOOK)
                    .map {
                        it.isPurchase
                    }
        } else {
            Observable.just(false)
        }
    }

    override fun getTenPrices(secId: String): Observable<TenPricesBean> {
        return request.getTenPrices(secId).map {
            // Success needs a non-negative code and non-null data; anything else falls through to
            // the exception below.
            if (it.code >= 0 && it.data != null) {
                val str = AesUtils.decrypt(it.data)
                // The also block changes the parsed bean in place before it is emitted.
                return@map GsonUtils.changeGsonToBean(str, TenPricesBean::class.java).also { b ->
                    val askBook = b.askBook
                    val bidBook = b.bidBook
                    // Each fifty-price record's side picks a book: "S" overwrites the first ask
                    // entry and "B" the first bid entry; other sides change nothing. When several
                    // records share a side, the last one wins. A null orderBook is replaced with
                    // an empty list first, so the copied orderBook is never null.
                    b.prices50.forEach { f ->
                        if (f.orderBook == null) {
                            f.orderBook = mutableListOf()
                        }
                        if (f.side == "S" && askBook != null && askBook.isNotEmpty()) {
                            askBook[0].run {
                                orderNum = f.orderNum
                                dataTime = f.dataTime
                                exchangeCD = f.exchangeCD
                                noOrder = f.noOrder
                                orderBook = f.orderBook
                                shortNM = f.shortNM
                                side = f.side
                                ticker = f.ticker
                            }
                        }
                        if (f.side == "B" && bidBook != null && bidBook.isNotEmpty()) {
                            bidBook[0].run {
                                orderNum = f.orderNum
                                dataTime = f.dataTime
                                exchangeCD = f.exchangeCD
                                noOrder = f.noOrder
                                orderBook = f.orderBook
                                shortNM = f.shortNM
                                side = f.side
                                ticker = f.ticker
                            }
                        }
                    }
                    // pad each book up to 10 entries
                    val listAsk = mutableListOf<FiftyPricesBean>()
                    if (askBook != null && askBook.size < 10) {
                        for (i in 0 until (10 - askBook.size)) {
                            listAsk.add(FiftyPricesBean())
                        }
                        askBook.addAll(listAsk)
                    }
                    val listBid = mutableListOf<FiftyPricesBean>()
                    if (bidBook != null && bidBook.size < 10) {
                        for (i in 0 until (10 - bidBook.size)) {
                            listBid.add(FiftyPricesBean())
                        }
                        bidBook.addAll(listBid)
                    }
                }
            }
            // Throwing here turns the item into an onError for subscribers.
            throw IllegalStateException("Ten prices unavailable, code=${it.code}")
        }
    }

    override fun getFiftyPrices(ticker: String): Observable<List<FiftyPricesBean>> {
        return request.getFiftyPrices(ticker).map {
            if (it.code >= 0 && it.data != null) {
                val str = AesUtils.decrypt(it.data)
                // The parsed list is cast to the declared element type.
                return@map GsonUtils.changeGsonToList(str, FiftyPricesBean::class.java) as List<FiftyPricesBean>
            }
            // In RxJava 2 a null returned from map ends the stream with a NullPointerException
            // instead of emitting an item.
            return@map null
        }
    }

    /**
     * The indexes, side and size pass through unchanged; Retrofit leaves out query parameters
     * whose value is null.
     */
    override fun getEntrustList(ticker: String, sellIndex: Int?, buyIndex: Int?, side: String?, size: Int?): Observable<EntrustListBean> {
        return request.getEntrustList(ticker, sellIndex, buyIndex, side, size).map {
            if (it.code >= 0 && it.data != null) {
                val str = AesUtils.decrypt(it.data)
                return@map GsonUtils.changeGsonToBean(str, EntrustListBean::class.java)
            }
            return@map null
        }
    }

    override fun getDealList(ticker: String, index: Int?, side: String?, size: Int?): Observable<List<DealListBean>> {
        return request.getDealList(ticker, index, side, size).map {
            if (it.code >= 0 && it.data != null) {
                val str = AesUtils.decrypt(it.data)
                // The anonymous TypeToken keeps the generic element type, so Gson builds
                // DealListBean objects rather than generic maps.
                return@map Gson().fromJson(str, object : TypeToken<List<DealListBean>>() {}.type)
            }
            return@map null
        }
    }

    /**
     * Nothing to set up here; the request and balance service come from the field initialisers.
     */
    override fun init(context: Context) {

    }
}
