/*
 * Base of the trade request parameters: holds an optional callback string, and toJsonString writes
 * this object with Gson, including fields declared in subclasses.
 */
package com.seltadex.sdk.data.param.trade;

import com.google.gson.Gson;

import java.io.Serializable;

public class SeltadexSdkTradeParamBase implements Serializable {

	private String callback;

	public String toJsonString(){
		Gson gson = new Gson();
		return gson.toJson(this);
	}
	
	public String getCallback() {
		return callback;
	}

	public void setCallback(String callback) {
		this.callback = callback;
	}
}
