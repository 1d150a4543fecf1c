package com.calnetor.rf_app_module_search.common.bean;

import com.calnetor.irobot.common.fund.bean.FundItemBean;

import java.util.List;

/**
 * Fund search result: the funds matching the query.
 */
public class FundSearchResult {
    /**
     * Null until set, so callers must check it before use.
     */
    private List<FundItemBean> funds;

    public List<FundItemBean> getFunds() {
        return funds;
    }

    public void setFunds(List<FundItemBean> funds) {
        this.funds = funds;
    }
}
