/*
 * Cancel-order parameter carrying one serial, set after construction through setParam and written
 * by Gson under the key applySerial.
 */
package com.seltadex.sdk.data.param.trade.general;

import com.google.gson.annotations.SerializedName;
import com.seltadex.sdk.data.param.trade.SeltadexSdkTradeParamBase;

public class SeltadexSdkCancelOrderParam extends SeltadexSdkTradeParamBase {

	@SerializedName("applySerial")
	private String applySerial;
	
	public SeltadexSdkCancelOrderParam(){
		
	}
	public void setParam(String applySerial){
		this.applySerial = applySerial;
	}
}
