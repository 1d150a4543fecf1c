package com.calnetor.irr.rrp_api.servicestock.type;

/**
 * Stock Market
 */
public enum EStockMarket {
    /**
     * Exchange codes; XSHE_XSHG stands for both markets together.
     */
    XSHE , // shen zhen gu shi
    XSHG , // shang hai gu shi
    XSHE_XSHG // shen zhen and shang hai
}
