/*
 * Declares a routed provider service that delivers robot-market data as RxJava Observables:
 * default messages, sorted messages for a request body, board messages per cloud card type with a
 * pull-to-refresh flag, and price rules. It also declares calls that open and close a long-lived
 * connection, with no return value to observe.
 */
package com.calnetor.irr.rrp_api.robotmarket;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.calnetor.irr.rrp_api.robotmarket.bean.MsgBean;
import com.calnetor.irr.rrp_api.robotmarket.bean.NewAreaMsg;
import com.calnetor.irr.rrp_api.robotmarket.bean.NewMsgRequestBody;
import com.calnetor.irr.rrp_api.robotmarket.bean.PriceRuleBean;
import com.calnetor.irr.rrp_api.robotmarket.bean.SortMsgResponse;

import io.reactivex.Observable;

import java.util.List;

public interface IRobotMarketStockService extends IProvider {
    /**
     * 获取默认消息解析
     */
    Observable<List<MsgBean>> getDefaultMessages();

    /**
     * 获取消息解析
     */
    Observable<List<SortMsgResponse>> getNewSortMessages(NewMsgRequestBody newMsgRequestBody);

    /**
     * 获取榜单消息
     *
     * @param cardType     云端板块类型
     * @param isRefreshing 是否下拉刷新
     */
    Observable<List<NewAreaMsg>> getNewAreaMsgs(int cardType, boolean isRefreshing);

    /**
     * 获取价格配置
     */
    Observable<List<PriceRuleBean.DataBean>> getPriceRules();

    /**
     * 开始长连接
     */
    void startLongConnect();

    /**
     * 结束长连接
     */
    void endLongConnect();

}
