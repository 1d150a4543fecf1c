/*
 * Serves stock and index lookups, search results and a search-history list from a local database
 * of table rows, with an in-memory TableCache in front of it. init must run first: it gets the DAO
 * when a database session exists, warms the cache from the database, creates the network service
 * and registers on the bus. Each time the app returns from the background, refreshStockTable fills
 * an empty table from the bundled JSON, then requests table data from the network and writes it to
 * both the database and the cache. Single lookups check the cache first, then query the database
 * and cache what they find. Search history is a list of at most ten entries, stored as JSON in
 * shared preferences.
 */
package com.calnetor.iia.servicestock.service.stocktable;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.calnetor.common_bus.BusManager;
import com.calnetor.common_bus.Subscribe;
import com.calnetor.common_bus.ThreadMode;
import com.calnetor.common_bus.event.AppFromBackGroundEvent;
import com.calnetor.common_storage.SPUtils;
import com.calnetor.common_utils.Utils;
import com.calnetor.iia.module_common.base.rxjava.observer.NextObserver;
import com.calnetor.iia.module_common.utils.RxJavaUtils;
import com.calnetor.iia.servicestock.Client;
import com.calnetor.iia.servicestock.ServiceStock;
import com.calnetor.iia.servicestock.dao.DBManager;
import com.calnetor.iia.servicestock.dao.StockDbBeanDao;
import com.calnetor.iia.servicestock.service.IService;
import com.calnetor.iia.servicestock_api.IStockTableService;
import com.calnetor.iia.servicestock_api.MarketEnum;
import com.calnetor.iia.servicestock_api.bean.StockBean;
import com.calnetor.iia.servicestock_api.bean.StockNetBean;
import com.calnetor.iia.servicestock_api.type.EStockMarket;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@Route(path = "/servicestock/table", name = "码表")
public class StockTableServiceImpl implements IStockTableService {

    /**
     * Retrofit proxy created in init and used only by refreshStockTable.
     */
    private IService mService;

    /**
     * Preference key for the message string of the last successful download, which is sent back as
     * the update parameter on the next refresh.
     */
    private final String TABLE_LAST_UPDATE_TIME_KEY = "TABLE_LAST_UPDATE_TIME_KEY";
    private final String SEARCH_HISTROY_KEY = "SEARCH_HISTROY_KEY";
    /**
     * Loaded lazily by getSearchHistroy, and null until then; removeAllHistroy and removeHistroy
     * do nothing while it is null.
     */
    private List<StockBean> mSearchHistroyCache;

    /**
     * Shared by lookups and by inserts, so rows written to the database also show up in memory
     * right away.
     */
    private TableCache mTableCache = new TableCache();

    /**
     * Stays null when DBManager has no session at init. query then returns null, refreshStockTable
     * and the insert steps skip their work, initDb emits true and search emits an empty list.
     */
    private StockDbBeanDao mDao;
    private Context mContext;

    @Override
    public void init(Context context) {
        mContext = context;
        // Without a session the DAO and the cache stay empty, but the network service and the bus
        // registration are still set up.
        if (DBManager.INSTANCE.getSession() != null) {
            mDao = DBManager.INSTANCE.getSession().getStockDbBeanDao();
            mTableCache.loadCacheFromDb(mDao);
        }
        mService = Client.INSTANCE.getRetrofit().create(IService.class);
        // This registration is what lets refreshStockTable receive AppFromBackGroundEvent, so no
        // refresh runs before init.
        BusManager.getBus().register(this);
    }

    /**
     * 每次APP从后台切入前台都会触发该方法，拉取最新码表
     */
    @Subscribe(threadMode = ThreadMode.IO)
    public void refreshStockTable(AppFromBackGroundEvent event) {
        // Without a database there is nowhere to write the result, so the whole refresh is
        // skipped.
        if (mDao == null) {
            return;
        }
        // Read on the bus IO thread before the chain is built. An empty string means no download
        // has succeeded yet.
        String tableUpdateTime = (String) SPUtils.getInstance().get(Utils.getContext(),TABLE_LAST_UPDATE_TIME_KEY,"",ServiceStock.INSTANCE);

        Observable.just(mDao)
                .flatMap(new Function<StockDbBeanDao, ObservableSource<StockNetBean>>() {
                    @Override
                    public ObservableSource<StockNetBean> apply(@NonNull StockDbBeanDao stockDbBeanDao) throws Exception {
                        // An empty table is filled from the bundled JSON before the request is
                        // made, so lookups have data even if the network call fails.
                        if (stockDbBeanDao.count() <= 0) {
                            StockNetBean netBean = new DefaultTableJsonHandler().getDefault();
                            insertDataToDb(netBean);
                        }
                        // With no stored value the fixed default is sent. Otherwise the stored
                        // string goes through Long.valueOf, so it must hold a whole number.
                        return mService.getAllEquities(ServiceStock.INSTANCE.getSubUrl(),tableUpdateTime.isEmpty() ? 1631239058431l : Long.valueOf(tableUpdateTime));
                    }
                })
                .subscribeOn(Schedulers.computation())
                .subscribe(new NextObserver<StockNetBean>() {
                    @Override
                    public void onNext(@NonNull StockNetBean netBean) {
                        // insertDataToDb checks isSuccess itself, so a failed response writes
                        // nothing. Only a successful response also saves its message as the next
                        // update value.
                        insertDataToDb(netBean);
                        if (netBean.isSuccess()) {
                            SPUtils.getInstance().put(Utils.getContext(), TABLE_LAST_UPDATE_TIME_KEY, netBean.getMessage(),ServiceStock.INSTANCE);
                        }
                    }
                });
    }

    /**
     * Synchronized, so the refresh thread and an initDb subscriber cannot seed or write at the
     * same time. Each row goes into the cache as the list is built, and then the whole batch is
     * written in one transaction.
     */
    private synchronized void insertDataToDb(final StockNetBean netBean) {
        if (netBean != null && netBean.isSuccess() ) {
            List<StockNetBean.DataBean> netDatas = netBean.getData();
            // An empty payload ends here and leaves the database and the cache unchanged.
            if (netDatas.isEmpty()) {
                return;
            }
            List<StockDbBean> stockDbBeans = new ArrayList<>();
            StockDbBean dbBean;
            for (StockNetBean.DataBean dataBean: netDatas) {
                dbBean = new StockDbBean();
                dbBean.setCode(dataBean.getT());
                dbBean.setMarket(dataBean.getE());
                dbBean.setName(dataBean.getSn());
                dbBean.setPinyin(dataBean.getC());
                dbBean.setSecid(dataBean.getS());
                dbBean.setType(dataBean.getA());
                dbBean.setStatus(dataBean.getLs());
                dbBean.setIndustryId(dataBean.getIi());
                dbBean.setCurrency(dataBean.getTc());
                // A null industry name is not copied, so that field is left as it is on the new
                // row.
                if (dataBean.getIn() != null) {
                    dbBean.setIndustryName(dataBean.getIn());
                }
                mTableCache.put(dbBean.toStockBean());
                stockDbBeans.add(dbBean);
            }

            // insertOrReplaceInTx means a row that is sent again overwrites the stored row with
            // the same key instead of adding a second one.
            insertStockBeans(stockDbBeans);
        }
    }

    private synchronized void insertStockBeans(List<StockDbBean> stockDbBeans) {
        if (mDao != null) {
            mDao.insertOrReplaceInTx(stockDbBeans);
        }
    }

    @Override
    public Observable<Boolean> initDb() {
        // Without a DAO there is nothing to fill, so the caller still gets true.
        if (mDao != null) {
            return Observable.just(mDao)
                    .map(new Function<StockDbBeanDao, Boolean>() {
                        @Override
                        public Boolean apply(@NonNull StockDbBeanDao stockDbBeanDao) throws Exception {
                            // Same rule as in refreshStockTable: only an empty table is filled
                            // from the bundled JSON. The work runs on whatever thread subscribes.
                            if (stockDbBeanDao.count() <= 0) {
                                StockNetBean netBean = new DefaultTableJsonHandler().getDefault();
                                insertDataToDb(netBean);
                            }
                            // true is emitted even when the asset could not be read and nothing
                            // was inserted.
                            return true;
                        }
                    });
        }
        return Observable.just(true);
    }

    @Override
    public StockBean queryStock(String code, EStockMarket stockMarket) {
        // Runs on the calling thread and may hit the database. queryStockObservable wraps the same
        // lookup so it runs later.
        return queryStockSafe(code,stockMarket);
    }

    @Override
    public StockBean query(String secid) {
        // An empty secid or a missing database gives null rather than an exception.
        if (TextUtils.isEmpty(secid) || mDao == null) {
            return null;
        }
        StockBean cahce = mTableCache.getBySecId(secid);
        if (cahce != null) {
            return cahce;
        } else {
            // On a cache miss the database is queried. With no wildcard in secid, like matches the
            // whole value, and unique() expects at most one row. A row found here is not added to
            // the cache, unlike in queryStockSafe.
            StockDbBean dbBean = mDao.queryBuilder()
                    .where(StockDbBeanDao.Properties.Secid.like(secid))
                    .unique();
            return dbBean != null ? dbBean.toStockBean() : null;
        }
    }

    @Override
    public Observable<StockBean> queryStockObservable(String code, EStockMarket stockMarket) {
        // The lookup runs when someone subscribes, on the thread where the emission happens.
        return Observable.just(code).map(code1 -> queryStockSafe(code1, stockMarket));
    }

    /**
     * An empty code is rejected with an exception, not null. A null market or XSHE_XSHG searches
     * both XSHE and XSHG; any other market searches only that market; every query is limited to
     * type E. Exceptions from a query are printed and the result is null.
     */
    private StockBean queryStockSafe(String code, EStockMarket stockMarket) {
        if (TextUtils.isEmpty(code)) {
            throw new IllegalArgumentException("queryStock stock by code or market anyone argument cant be null or maybe market is illegal");
        }

        // The ticker cache is keyed by code alone, so a cached hit is returned whatever market was
        // asked for.
        StockBean cache = mTableCache.getByTicker(code);

        if (cache != null) {
            return cache;
        }

        StockDbBean dbBean = null;
        if (stockMarket == null || stockMarket == EStockMarket.XSHE_XSHG) {
            try {
                dbBean = mDao.queryBuilder()
                        .whereOr(StockDbBeanDao.Properties.Market.eq(EStockMarket.XSHE.toString()),StockDbBeanDao.Properties.Market.eq(EStockMarket.XSHG.toString()))
                        .where(StockDbBeanDao.Properties.Code.eq(code),
                                StockDbBeanDao.Properties.Type.like("E")) //类型要匹配股票这个类型，避免指数返回
                        .unique();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                dbBean = mDao.queryBuilder().where(
                        StockDbBeanDao.Properties.Code.eq(code),
                        StockDbBeanDao.Properties.Market.eq(stockMarket.toString()),
                        StockDbBeanDao.Properties.Type.like("E")) //类型要匹配股票这个类型，避免指数返回
                        .unique();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // A row found in the database is cached, so the next lookup for this code skips the query.
        if (dbBean != null) {
            StockBean bean = dbBean.toStockBean();
            mTableCache.put(bean);
            return bean;
        } else {
            return null;
        }
    }

    /**
     * Follows the same steps as queryStockSafe but for type IDX, reading the index cache first.
     */
    private StockBean queryIndexSafe(String code, EStockMarket stockMarket) {
        if (TextUtils.isEmpty(code)) {
            throw new IllegalArgumentException("queryStock index by code or market anyone argument cant be null or maybe market is illegal");
        }

        StockBean cache = mTableCache.getByIdx(code);

        // A cache hit skips the database entirely.
        if (cache != null) {
            return cache;
        }

        StockDbBean dbBean = null;
        if (stockMarket == null || stockMarket == EStockMarket.XSHE_XSHG) {
            try {
                dbBean = mDao.queryBuilder()
                        .whereOr(StockDbBeanDao.Properties.Market.eq(EStockMarket.XSHE.toString()),StockDbBeanDao.Properties.Market.eq(EStockMarket.XSHG.toString()))
                        .where(StockDbBeanDao.Properties.Code.eq(code),
                                StockDbBeanDao.Properties.Type.like("IDX")) //类型要匹配指数这个类型，避免股票返回
                        .unique();

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                dbBean = mDao.queryBuilder().where(
                        StockDbBeanDao.Properties.Code.eq(code),
                        StockDbBeanDao.Properties.Market.eq(stockMarket.toString()),
                        StockDbBeanDao.Properties.Type.like("IDX")) //类型要匹配指数这个类型，避免股票返回
                        .unique();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Found indexes are put into the cache through TableCache.put, which files them by their
        // type.
        if (dbBean != null) {
            StockBean bean = dbBean.toStockBean();
            mTableCache.put(bean);
            return bean;
        } else {
            return null;
        }
    }

    @Override
    public Observable<List<StockBean>> queryStockListSafe(String[] codes, EStockMarket stockMarket) {
        // Wrapping in an Observable delays the whole list lookup until subscription.
        return Observable.just(codes)
                .map(strings -> queryStockList(strings,stockMarket));
    }

    @Override
    public List<StockBean> queryStockList(String[] codes, EStockMarket stockMarket) {
        // The result has one element per input code, in the same order. A code with no match adds
        // null, and an empty code throws from queryStockSafe and ends the loop. For example,
        // {"A","B"} with only A found gives [beanA, null].
        List<StockBean> list = new ArrayList<>();
        for (String code : codes) {
            list.add(queryStockSafe(code,stockMarket));
        }
        return list;
    }

    @Override
    public StockBean queryIndex(String code, EStockMarket stockMarket) {
        return queryIndexSafe(code, stockMarket);
    }

    @Override
    public void addSearchHistroy(StockBean stock) {
        // A null stock is ignored and nothing is stored.
        if (stock == null) {
            return;
        }
        if (mSearchHistroyCache == null) {
            getSearchHistroy();
        }

        // Entries are matched by code only. The first match is removed so that the stock is not
        // listed twice.
        Iterator<StockBean> iterator = mSearchHistroyCache.iterator();
        while (iterator.hasNext()) {
            StockBean temp = iterator.next();
            if (stock.getCode().equals(temp.getCode())) {
                iterator.remove();
                break;
            }
        }

        mSearchHistroyCache.add(0,stock); // 移至搜索历史首位
        // With ten stored entries, adding a new code makes eleven and the last, oldest one is
        // dropped. Adding a code that is already listed only moves it to the front, so the count
        // stays at ten.
        if (mSearchHistroyCache.size() > 10) {
            mSearchHistroyCache.remove(mSearchHistroyCache.size() - 1);
        }

        // The whole list is rewritten on every change. Stored history is read in first if it was
        // not yet loaded, so earlier entries are kept.
        String json = new Gson().toJson(mSearchHistroyCache);
        SPUtils.getInstance().put(mContext,SEARCH_HISTROY_KEY,json,ServiceStock.INSTANCE);
    }

    @Override
    public List<StockBean> getSearchHistroy() {

        // The first call reads the JSON list from preferences. An empty stored string, as written
        // by removeAllHistroy, gives an empty list.
        if (mSearchHistroyCache == null) {
            String json = (String) SPUtils.getInstance().get(mContext,SEARCH_HISTROY_KEY,"",ServiceStock.INSTANCE);
            if (!TextUtils.isEmpty(json)) {
                mSearchHistroyCache = new Gson().fromJson(json,new TypeToken<List<StockBean>>(){}.getType());
            } else {
                mSearchHistroyCache = new ArrayList<>();
            }
        }
        // A copy is returned, so callers can change it without touching the cached list.
        return new ArrayList<>(mSearchHistroyCache);
    }

    @Override
    public void removeAllHistroy() {
        // This acts only once the history has been loaded. If it was never loaded, the stored
        // preference value is left as it is.
        if (mSearchHistroyCache != null) {
            mSearchHistroyCache.clear();
            SPUtils.getInstance().put(mContext,SEARCH_HISTROY_KEY,"",ServiceStock.INSTANCE);
        }
    }

    @Override
    public void removeHistroy(String code) {
        // An empty code or a history that was never loaded leaves both memory and preferences
        // unchanged.
        if (TextUtils.isEmpty(code) || mSearchHistroyCache == null) {
            return;
        }
        Iterator<StockBean> iterator = mSearchHistroyCache.iterator();
        while (iterator.hasNext()) {
            StockBean next = iterator.next();
            if (code.equals(next.getCode())) {
                iterator.remove();
                break;
            }
        }

        // The list is saved again even when no entry matched.
        String json = new Gson().toJson(mSearchHistroyCache);
        SPUtils.getInstance().put(mContext,SEARCH_HISTROY_KEY,json,ServiceStock.INSTANCE);
    }

    @Override
    public Observable<List<StockBean>> search(String input, int limitNum, EStockMarket stockMarket) {
        // The result is built from three queries, each capped at limitNum and restricted to XSHE
        // or XSHG with status L or S. The first finds codes that start with the input, the second
        // codes that contain it, and the third names or pinyin that contain it. The second and
        // third lists add only secids that are not already present, so the result keeps this order
        // and can hold up to three times limitNum rows.
        return Observable.just(new ArrayList<StockDbBean>())
                .compose(RxJavaUtils.<List<StockDbBean>>observableIoToMain())/*只要寻找本地，不需要放子线程查询*/
                .map(stockDbBeens -> {
                    // Empty input, a non-positive limit or a missing DAO gives an empty list.
                    if (TextUtils.isEmpty(input) || limitNum <= 0 || mDao == null) {
                        return stockDbBeens;
                    }
                    stockDbBeens.addAll(mDao.queryBuilder()
                            .whereOr(StockDbBeanDao.Properties.Market.eq(EStockMarket.XSHE.toString()),StockDbBeanDao.Properties.Market.eq(EStockMarket.XSHG.toString()))
                            .limit(limitNum)
                            .whereOr(StockDbBeanDao.Properties.Status.eq("L"),StockDbBeanDao.Properties.Status.eq("S"))
                            .where(StockDbBeanDao.Properties.Code.like(input+"%"),
                                    StockDbBeanDao.Properties.Type.like("E"), //类型要匹配股票这个类型，避免指数返回
                                    StockDbBeanDao.Properties.Currency.like("CNY")) //币种限定为CNY
                            .list());
                    // filterSearchAlreadyExist appends to stockDbBeens in place, so the next
                    // filter also skips rows added here.
                    filterSearchAlreadyExist(stockDbBeens, mDao.queryBuilder()
                            .whereOr(StockDbBeanDao.Properties.Market.eq(EStockMarket.XSHE.toString()),StockDbBeanDao.Properties.Market.eq(EStockMarket.XSHG.toString()))
                            .limit(limitNum)
                            .whereOr(StockDbBeanDao.Properties.Status.eq("L"),StockDbBeanDao.Properties.Status.eq("S"))
                            .where(StockDbBeanDao.Properties.Code.like("%"+input+"%"),
                                    StockDbBeanDao.Properties.Type.like("E"), //类型要匹配股票这个类型，避免指数返回
                                    StockDbBeanDao.Properties.Currency.like("CNY")) //币种限定为CNY
                            .list());
                    filterSearchAlreadyExist(stockDbBeens, mDao.queryBuilder()
                            .whereOr(StockDbBeanDao.Properties.Market.eq(EStockMarket.XSHE.toString()),StockDbBeanDao.Properties.Market.eq(EStockMarket.XSHG.toString()))
                            .limit(limitNum)
                            .whereOr(StockDbBeanDao.Properties.Name.like("%"+input+"%"), StockDbBeanDao.Properties.Pinyin.like("%"+input+"%"))
                            .whereOr(StockDbBeanDao.Properties.Status.eq("L"),StockDbBeanDao.Properties.Status.eq("S"))
                            .where(StockDbBeanDao.Properties.Type.like("E"), //类型要匹配股票这个类型，避免指数返回
                                    StockDbBeanDao.Properties.Currency.like("CNY")) //币种限定为CNY
                            .list());
                    return stockDbBeens;
                })
                .map(stockDbBeans -> changeToStockBean(stockDbBeans));
    }

    @Override
    public Observable<StockBean> getStockInfoByType(String code, MarketEnum marketEnum) {
        // STOCK maps to type E and INDEX to IDX. Any other value leaves type empty, and the stream
        // ends in an error.
        return Observable.create((ObservableOnSubscribe<List<StockDbBean>>) emitter -> {
            String type = "";
            if (marketEnum == MarketEnum.STOCK) {
                /*股票*/
                type = "E";
            } else if (marketEnum == MarketEnum.INDEX){
                /*指数*/
                type = "IDX";
            }
            if (!TextUtils.isEmpty(code) && !TextUtils.isEmpty(type)) {
                try {
                    // Any exception from the query becomes an onError with a fixed message.
                    List<StockDbBean> dbBeans = mDao.queryBuilder().where(
                            StockDbBeanDao.Properties.Code.eq(code),
                            StockDbBeanDao.Properties.Type.eq(type))
                            .list();
                    if (dbBeans != null && !dbBeans.isEmpty()) {
                        // The list is never empty here, so the map below can take element 0. Only
                        // that first row reaches the subscriber, even if several markets share the
                        // code.
                        emitter.onNext(dbBeans);
                        emitter.onComplete();
                    } else {
                        emitter.onError(new Throwable("检索结果为空"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    emitter.onError(new Throwable("数据库未初始化"));
                }
            } else {
                emitter.onError(new Throwable("code is empty or type not in (MarketEnum.INDEX, MarketEnum.STOCK)"));
            }
        }).map(stockDbBeans -> changeToStockBean(stockDbBeans).get(0));
    }

    @Override
    public Observable<List<StockBean>> queryStockOrIndex(String input, int limitCount) {
        // Runs a single query: listed (status L) stocks and indexes in XSHG or XSHE whose code or
        // secid starts with the input, or whose pinyin or name contains it, at most limitCount
        // rows. It runs on the subscribing thread.
        return Observable.create(emitter -> {
            if (!TextUtils.isEmpty(input) && limitCount > 0) {
                List<StockDbBean> temp = mDao.queryBuilder()
                        .where(StockDbBeanDao.Properties.Type.in("E","IDX")/*只返回股票或指数*/
                                ,StockDbBeanDao.Properties.Status.eq("L")/*只需要上市状态的*/
                                ,StockDbBeanDao.Properties.Market.in(EStockMarket.XSHG.name(),EStockMarket.XSHE.name()))
                        .whereOr(StockDbBeanDao.Properties.Code.like(input+"%"), StockDbBeanDao.Properties.Secid.like(input+"%")
                                ,StockDbBeanDao.Properties.Pinyin.like("%"+input+"%"), StockDbBeanDao.Properties.Name.like("%"+input+"%"))
                        .limit(limitCount)
                        .list();
                emitter.onNext(changeToStockBean(temp));
                emitter.onComplete();
            } else {
                // Empty input or a non-positive count ends the stream with an error instead of an
                // empty list.
                emitter.onError(new Throwable("input is empty or count <= 0"));
            }
        });
    }

    /**
     * 过滤已经检索到了的,不然会有两个一样的显示
     * @param originList 优先度更高的列表
     * @param source 被过滤的列表
     */
    private void filterSearchAlreadyExist(List<StockDbBean> originList, List<StockDbBean> source) {
        // Rows are compared by secid with a nested scan. Because originList grows while source is
        // walked, a secid repeated inside source is also added only once.
        boolean invalid;
        if (!source.isEmpty()) {
            for (StockDbBean test: source) {
                invalid = false;
                for (StockDbBean existOne: originList) {
                    if (existOne.getSecid().equals(test.getSecid())) {
                        invalid = true;
                        break;
                    }
                }
                if (!invalid) {
                    originList.add(test);
                }
            }
        }
    }

    /**
     * Null or empty input gives an empty list, never null. Each row is copied field by field into
     * a new StockBean.
     */
    private List<StockBean> changeToStockBean(List<StockDbBean> dbBeans) {
        final List<StockBean> stockbeans = new ArrayList<>();
        if (dbBeans == null || dbBeans.isEmpty()) {
            return stockbeans;
        }
        for (StockDbBean dbBean: dbBeans) {
            stockbeans.add(new StockBean(dbBean.getSecid(),dbBean.getCode(),dbBean.getName(),dbBean.getPinyin(),dbBean.getMarket(),dbBean.getType(),dbBean.getStatus(),dbBean.getIndustryId(),dbBean.getIndustryName(),dbBean.getCurrency()));
        }
        return stockbeans;
    }

}
