/*
 * Keeps three in-memory maps of StockBean: type E entries by code, type IDX entries by secid, and
 * every entry by secid. StockTableServiceImpl fills it from the database at init and on every
 * insert or database hit, and reads it before querying the database. The maps are plain HashMaps,
 * written both from background threads and from lookups.
 */
package com.calnetor.iia.servicestock.service.stocktable;

import com.calnetor.iia.module_common.utils.RxJavaUtils;
import com.calnetor.iia.servicestock.dao.StockDbBeanDao;
import com.calnetor.iia.servicestock_api.bean.StockBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 码表Cache
 */
class TableCache {

    private Map<String, StockBean> mTickerCache; /*ticker为key的缓存（主要缓存股票，不包含指数）*/
    private Map<String, StockBean> mSecIdCache; /*secid为key的缓存*/
    private Map<String, StockBean> mIdxCache; /*指数cache*/

    TableCache() {
        mTickerCache = new HashMap<>();
        mSecIdCache = new HashMap<>();
        mIdxCache = new HashMap<>();
    }

    protected void loadCacheFromDb(StockDbBeanDao stockDbBeanDao) {
        // A table with no rows emits nothing, so the maps keep their current contents. The work is
        // scheduled through RxJavaUtils.observableIo.
        Observable.just(stockDbBeanDao).filter(stockDbBeanDao1 -> stockDbBeanDao1.count() > 0)
                .map(dao -> {
                    // Every row is read and sent through put, so the same type rules apply as for
                    // single inserts.
                    List<StockDbBean> list = dao.queryBuilder().list();
                    mTickerCache.clear();
                    mSecIdCache.clear();
                    for (StockDbBean dbBean: list) {
                        put(dbBean.toStockBean());
                    }
                    // The returned map is not used, because subscribe has no consumer.
                    return mTickerCache;
                })
                .compose(RxJavaUtils.observableIo())
                .subscribe();
    }

    StockBean getByTicker(String ticker) {
        return mTickerCache.get(ticker);
    }

    StockBean getBySecId(String secId) {
        return mSecIdCache.get(secId);
    }

    StockBean getByIdx(String code) {
        return mIdxCache.get(code);
    }

    /**
     * A type E bean goes into the ticker and secid maps, an IDX bean into the index and secid
     * maps, and any other type only into the secid map. A bean with a key that is already present
     * replaces the earlier one.
     */
    void put(StockBean bean) {
        if (bean == null) {
            return;
        }
        if ("E".equals(bean.getType())) {
            mTickerCache.put(bean.getCode(), bean);
        }
        if ("IDX".equals(bean.getType())) {
            mIdxCache.put(bean.getSecid(), bean);
        }
        /*股票指数都缓存*/
        mSecIdCache.put(bean.getSecid(),bean);
    }
}
