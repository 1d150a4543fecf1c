package com.calnetor.irr.rrp_api.announce;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.calnetor.irr.rrp_api.announce.bean.event.CompanyPerformanceHistoryBean;
import com.calnetor.irr.rrp_api.announce.bean.event.OverForecastStocksBean;
import com.calnetor.irr.rrp_api.announce.bean.event.performancenotice.AnnounceEventForecastType;
import com.calnetor.irr.rrp_api.announce.bean.event.performancenotice.DistributionOnIndustryBean;
import com.calnetor.irr.rrp_api.announce.bean.event.performancenotice.DistributionOnTimeBean;
import com.calnetor.irr.rrp_api.announce.bean.event.performancenotice.EventFactorNetBean;
import com.calnetor.irr.rrp_api.announce.bean.event.performancenotice.IncomeInfluenceNetBean;
import com.calnetor.irr.rrp_api.announce.bean.event.performancenotice.IncreaseOverviewNetBean;
import com.calnetor.irr.rrp_api.announce.bean.event.performancenotice.IncreaseRateNetBean;
import com.calnetor.irr.rrp_api.announce.bean.event.performancenotice.OverallIncomeGraphBean;
import com.calnetor.irr.rrp_api.announce.bean.event.performancenotice.OverallIncomeTableBean;
import com.calnetor.irr.rrp_api.announce.bean.event.performancenotice.PrejoyRateNetBean;
import com.calnetor.irr.rrp_api.announce.bean.event.performancenotice.ReportTypeListNetBean;
import com.calnetor.irr.rrp_api.announce.bean.event.performancenotice.StatisBriefBean;
import com.calnetor.irr.rrp_api.announce.bean.event.performancenotice.StatisBriefDistributeBean;
import com.calnetor.irr.rrp_api.announce.bean.event.performancenotice.StockEventNetBean;
import com.calnetor.irr.rrp_api.announce.bean.event.performancenotice.StockHistoryNetBean;
import com.calnetor.irr.rrp_api.announce.bean.event.performancenotice.StockPerfPreviewBean;
import com.calnetor.irr.rrp_api.announce.bean.event.performancenotice.TopAndBottomLimitBean;
import com.calnetor.irr.rrp_api.base.BaseRoboBean;

import io.reactivex.Observable;

import java.util.List;

/**
 *  个股Event Driven interface
 */
public interface IAnnounceEventCategoryService extends IProvider {
    /**
     * Returns the event factors for one stock; the meaning of op is not defined here, so callers
     * pass it through as the backend expects.
     */
    Observable<BaseRoboBean<List<EventFactorNetBean>>> getEventFactorListInfo(int op, String stockId);
    /**
     * get OverallIncome Table info
     * @param should_covered  business is null
     * @param data_range_type 日期区间
     * @param attr 收益表现、换手率
     * @return
     */
    Observable<BaseRoboBean<List<OverallIncomeTableBean>>> getOverallIncomeTableInfo(String should_covered, String data_range_type, String attr);

    /**
     * get OverallIncome graph info
     * @param endDate
     * @param attr
     * @param range
     * @return
     */
    Observable<BaseRoboBean<List<OverallIncomeGraphBean>>> getOverallIncomeGraphInfo(String endDate, String attr, String range);
    /**
     * 业绩预告影响测算
     * @param stockId 股票id
     * @return
     */
    Observable<BaseRoboBean<IncomeInfluenceNetBean>> getIncomeInfluenceInfo(String stockId, String yr, String qt);
    /**
     * 统计数据分布
     * @param type 数据字段
     * @param data_range_type 统计时间长度（5日、20日、60日）
     * @param endDate
     * @param time_ind 统计时间粒度
     * @return
     */
    Observable<BaseRoboBean<List<StatisBriefDistributeBean>>> getStatisDistributeInfo(int type, String data_range_type, String endDate, int time_ind);
    /**
     * 统计数据简报
     * @param final_report_type final report type
     * @param exchange_cd exchange cd
     * @param days 统计天数
     * @param should_covered
     * @param end_date
     * @return statis brief bean
     */
    Observable<BaseRoboBean<StatisBriefBean>> getStatisBriefInfo(int final_report_type, String exchange_cd, int days, String should_covered, String end_date);
    /**
     * 获取业绩历史超预期比例
     * @param should_covered
     * @param end_date
     * @return
     */
    Observable<BaseRoboBean<List<CompanyPerformanceHistoryBean>>> getStockPerformanceHistory( String should_covered,int data_range, String end_date);
    /**
     * 获取报告期
     * @param should_covered
     * @param report_type
     * @return
     */
    Observable<BaseRoboBean<List<ReportTypeListNetBean>>> getReportTypeList( String should_covered, String report_type);
    /**
     * 获取最近超预期股票
     *
     * @param final_report_type
     * @param exchange_cd
     * @param limited_time
     * @param should_covered
     * @return
     */
    Observable<BaseRoboBean<List<OverForecastStocksBean>>> getOverForecastStocks(int final_report_type, String exchange_cd, String should_covered, int limited_time);


    /**
     * 获取超预期右边目录
     *
     * @param final_report_type
     * @return
     */
    Observable<BaseRoboBean<List<DistributionOnIndustryBean>>> performanceNoticeEventFactor(int final_report_type);
    /**
     * 获取超预期底部覆盖数
     *
     * @param final_report_type
     * @param exchange_cd
     * @param should_covered
     * @param data_range_type
     * @return
     */
    Observable<BaseRoboBean<TopAndBottomLimitBean>> getSurpriseLimit(int final_report_type, String exchange_cd, String should_covered, String data_range_type);

    /**
     * 获取超预期右边数据
     *
     * @param exchange_cd
     * @param report_type
     * @param final_report_type
     * @param data_range
     * @return
     */
    Observable<BaseRoboBean<List<StockEventNetBean>>> getEventStock(String exchange_cd, String report_type, int final_report_type, int data_range, int sort_type, String industry_code, String page_idx, String end_date, int order_by);

    /**
     * get distribution in time interval
     * @return
     */
    Observable<BaseRoboBean<List<DistributionOnTimeBean>>> distributionOnTime(int graph_type);
    /**
     * get distribution on industry
     * @return
     */
    Observable<BaseRoboBean<List<DistributionOnIndustryBean>>> distributionOnIndustry();
    /**
     * get 业绩预告详情
     *
     * @param should_covered
     * @param stockId
     * @param reportType
     * @return
     */
    Observable<BaseRoboBean<StockPerfPreviewBean>> getStockPrefPreviewInfo(String should_covered, int reportType, String stockId);
    /**
     * @return IncomeInfluenceNetBean
     */
    Observable<BaseRoboBean<IncomeInfluenceNetBean>> getSurpriseInfluenceInfo(String should_covered, String stockId);
    /**
     * 获取近12个月股票超预期占比
     * attr: stock_id endDate
     * @return
     */
    Observable<BaseRoboBean<List<IncreaseOverviewNetBean>>> getIncreaseOverview(int graph_type, String report_type, String endDate, int forecast_type);
    /** 获取近12个月市场预测占比
     *
     * @param graph_type 1标示增长率 2表示超预期率
     * @param report_type N2015001231等
     * @param endDate 目标日期
     * @param forecast_type 预告类型
     * @return
     */
    Observable<BaseRoboBean<List<IncreaseRateNetBean>>> getIncreaseRate(int  graph_type, String report_type, String endDate, int forecast_type);
    /**
     * stock history surprise info
     * stock end date
     * @return list of StockHistoryNetBean
     */
    Observable<BaseRoboBean<List<StockHistoryNetBean>>> getHistoryInfo(String stockId, int reportType, String endDate);
    /**
     * 获取超预测年份列表
     * @return
     */
    Observable<BaseRoboBean<List<Integer>>> getStockHistoryYears(String stockId, String endDate);
    /**
     * 获取预喜比率
     *
     * @param reportType
     * @param year
     * @return
     */
    Observable<BaseRoboBean<List<PrejoyRateNetBean>>> getPrejoyRate(int reportType, String year);


    /**
     * get 业绩预告类型
     * @return list of event types
     */
    Observable<BaseRoboBean<List<AnnounceEventForecastType>>> getAnnounceEventForecastTypes();
}
