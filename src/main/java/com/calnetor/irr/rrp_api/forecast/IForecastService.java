/*
 * Declares the forecast data service as an ARouter IProvider, so an implementation can be looked
 * up through the router. All methods except cacheLimitUpRemind return an RxJava Observable. Most
 * of these emit a bean from the bean package, while getSummaryByType emits a raw String and
 * checkShowLimitUpRemind emits a Boolean. Several fetches take an int type selector whose values
 * are listed in their own docs. The limit-up remind methods pass LimitUpRemindBean.RemindBean
 * between them.
 */
package com.calnetor.irr.rrp_api.forecast;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.calnetor.irr.rrp_api.forecast.bean.BriefStaringBean;
import com.calnetor.irr.rrp_api.forecast.bean.BriefStatisticsBean;
import com.calnetor.irr.rrp_api.forecast.bean.CloseSummaryBean;
import com.calnetor.irr.rrp_api.forecast.bean.HSPredictionBean;
import com.calnetor.irr.rrp_api.forecast.bean.IntraDayBean;
import com.calnetor.irr.rrp_api.forecast.bean.LimitUpRemindBean;
import com.calnetor.irr.rrp_api.forecast.bean.MarketForecastBean;
import com.calnetor.irr.rrp_api.forecast.bean.RobotInfoBean;
import com.calnetor.irr.rrp_api.forecast.bean.SummaryBean;
import com.calnetor.irr.rrp_api.forecast.bean.SummaryTodayBean;
import com.calnetor.irr.rrp_api.forecast.bean.TurnoverBean;
import com.calnetor.irr.rrp_api.forecast.bean.UpDownLimitBean;

import io.reactivex.Observable;

public interface IForecastService extends IProvider {

    /**
     * 恒生趋势预测
     */
    Observable<HSPredictionBean> requestForecast();

    /**
     * 得到市场总体机器人的标签
     */
    Observable<RobotInfoBean> getRobotInfo();


    /**
     * 获取实时股指，涨跌分布，板块信息
     */
    Observable<IntraDayBean> getIntraDay();

    /**
     * 获取大盘预测
     */
    Observable<MarketForecastBean> fetchMarketForecastV2();

    /**
     * 获取成交额信息
     */
    Observable<TurnoverBean> getTurnover();

    /**
     * 获取涨跌停信息
     */
    Observable<UpDownLimitBean> fetchUpDownLimit();

    /**
     * 获取今日总结评级
     */
    Observable<SummaryTodayBean> getSummaryToday();

    /**
     * 获取盘后总结信息
     */
    Observable<CloseSummaryBean> getClosedSummary();

    /**
     * 获取深交所市场简况
     *
     * @param date 日期
     */
    Observable<BriefStatisticsBean> getSzStockMktBriefStatistics(String date);

    /**
     * 获取市场简况
     */
    Observable<BriefStaringBean> getMktBriefStaring();

    /**
     * 获取总结信息
     *
     * @param type 0:上证50,1:深证100,2:创业板,3:中证500
     */
    Observable<SummaryBean> fetchSummaryInfo(int type);


    /**
     * @param type 昨日盘后 0 盘前预测 1
     */
    Observable<String> getSummaryByType(int type);

    /**
     * 连板提醒
     *
     * @param type 0 : A股 1:港股
     * @return bean对象
     */
    Observable<LimitUpRemindBean.RemindBean> getLimitUpRemindByType(int type);

    /**
     * This is the only member with a void result, so callers get no completion or error signal
     * from it. It takes the same RemindBean type that getLimitUpRemindByType emits and
     * checkShowLimitUpRemind receives.
     */
    void cacheLimitUpRemind(LimitUpRemindBean.RemindBean remindBean);

    /**
     * 连板提醒
     *
     * @return 是否显示
     */
    Observable<Boolean> checkShowLimitUpRemind(LimitUpRemindBean.RemindBean remindBean);

}
