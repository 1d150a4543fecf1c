/*
 * Fund purchase or subscription parameter whose fields are filled by one of three setParam
 * overloads and then written by Gson under the keys named in the annotations.
 */
package com.seltadex.sdk.data.param.trade.general;

import com.google.gson.annotations.SerializedName;
import com.seltadex.sdk.data.param.trade.SeltadexSdkTradeParamBase;

public class SeltadexSdkPurchaseFundParam extends SeltadexSdkTradeParamBase {
	
	/**
	 * Intended values for buyAction; setParam stores whatever string it receives.
	 */
	public static final String ACTION_SUBSCRIBE = "S";
	public static final String ACTION_PURCHASE = "P";
	
	@SerializedName("buyAction")
	private String buyAction = "";
	@SerializedName("fundCode")
	private String fundCode = "";// 产品代码
	@SerializedName("fundName")
	private String fundName = "";// 产品名称
	@SerializedName("fundRiskLevel")
	private String fundRiskLevel = "";// 产品风险系数
	@SerializedName("shareType")
	private String shareType = "";// 份额类别
	@SerializedName("fundType")
	private String fundType = "";// 产品类型
	/**
	 * Starts at 0.0; the seven-argument setParam may replace it with null, which Gson leaves out
	 * of the JSON by default.
	 */
	@SerializedName("applySum")
	private Double applySum = 0.0;// 申请金额
	
	public SeltadexSdkPurchaseFundParam(){
		
	}
	
	public void setParam(String buyAction, String fundCode, String fundName,
			String fundRiskLevel, String shareType, String fundType, Double applySum) {
		this.buyAction = buyAction;
		this.fundCode = fundCode;
		this.fundName = fundName;
		this.fundRiskLevel = fundRiskLevel;
		this.shareType = shareType;
		this.fundType = fundType;
		this.applySum = applySum;
		
	}
	
	/**
	 * Sets only the three identifying fields; the rest keep earlier values or their defaults.
	 */
	public void setParam(String buyAction, String fundCode, String fundName) {
		this.buyAction = buyAction;
		this.fundCode = fundCode;
		this.fundName = fundName;
		
	}
	
	/**
	 * Same as the seven-argument form except that applySum is left as it was.
	 */
	@Deprecated
	public void setParam(String buyAction, String fundCode, String fundName,
			String fundRiskLevel, String shareType, String fundType) {
		this.buyAction = buyAction;
		this.fundCode = fundCode;
		this.fundName = fundName;
		this.fundRiskLevel = fundRiskLevel;
		this.shareType = shareType;
		this.fundType = fundType;
	}
	
}
