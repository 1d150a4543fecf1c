/*
 * Authorize parameter with no fields of its own, so its JSON carries only the inherited callback.
 */
package com.seltadex.sdk.data.param.trade.general;

import com.seltadex.sdk.data.param.trade.SeltadexSdkTradeParamBase;

public class SeltadexSdkAuthorizeParam extends SeltadexSdkTradeParamBase {

}
