package com.seltadex.sdk.delegate.chinapay;

import com.seltadex.sdk.data.param.SeltadexSdkChinaPayParam;

/** Opens ChinaPay for an order the trading page asks to pay. */
public interface IChinaPaySdkDelegate {
    void callChinaPayPlugin(SeltadexSdkChinaPayParam param);
}
