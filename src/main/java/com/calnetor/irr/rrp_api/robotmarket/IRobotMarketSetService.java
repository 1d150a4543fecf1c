/*
 * Declares a routed provider service for market settings: it stores message-type rules, an
 * industry list and an integer stock filter, answers yes/no checks for an industry code, a market
 * name and code, and a sub-card type with base type, and offers a network sync.
 */
package com.calnetor.irr.rrp_api.robotmarket;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.calnetor.irr.rrp_api.robotmarket.bean.GeneralRuleBean;
import com.calnetor.irr.rrp_api.robotmarket.bean.SWIndustryBean;

import java.util.List;

public interface IRobotMarketSetService extends IProvider {

    void syncFromNet();

    void setMsgTypeRules(List<GeneralRuleBean> generalRuleBeans);

    List<GeneralRuleBean> getMsgTypeRules();

    void setIndustryList(List<SWIndustryBean> industryList);

    List<SWIndustryBean> getIndustryList();

    void setStockFilter(int stockFilter);

    int getStockFilter();

    String getSetMarket();

    boolean filterIndustry(String industryCode);

    boolean filterMarket(String name, String code);

    boolean filterMsgByRule(int subCardType, int baseType);
}
