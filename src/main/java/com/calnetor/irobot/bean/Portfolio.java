/*
 * Holds one user portfolio read from or written to JSON, with id 0 marking that none exists; the
 * asset type and the trade account id are tied together through UserManager lookups in both
 * directions.
 */
package com.calnetor.irobot.bean;

import com.calnetor.irobot.utils.DYLog;
import com.calnetor.irobot.utils.UserManager;

import org.json.JSONException;
import org.json.JSONObject;

public class Portfolio {

	private long id;
	private long accountId;
	private String status;
	private int riskLevel;
	private long modelId;
	private String modelName;
	private double marketValue;
	private String type;
	/**
	 * 收益
	 */
	private double cumuReturnValue;

	public Portfolio() {
	}

	/**
	 * Building with a type fills accountId from UserManager, and that type then survives
	 * parseFromJSON because type is only looked up there when it is null.
	 */
	public Portfolio(String type) {
		this.type = type;
		this.accountId = UserManager.getTradeAccountId(type);
	}

	/**
	 * A default or reset instance has id 0, and a parsed object without an id key also reads as 0,
	 * so both count as empty.
	 */
	public boolean isEmpty() {
		return id == 0;
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public long getAccountId() {
		return accountId;
	}

	public void setAccountId(long accountId) {
		this.accountId = accountId;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public int getRiskLevel() {
		return riskLevel;
	}

	public void setRiskLevel(int riskLevel) {
		this.riskLevel = riskLevel;
	}

	public long getModelId() {
		return modelId;
	}

	public void setModelId(long modelId) {
		this.modelId = modelId;
	}

	public String getModelName() {
		return modelName;
	}

	public void setModelName(String modelName) {
		this.modelName = modelName;
	}

	public double getMarketValue() {
		return marketValue;
	}

	public void setMarketValue(double marketValue) {
		this.marketValue = marketValue;
	}

	public double getCumuReturnValue() {
		return cumuReturnValue;
	}

	public void setCumuReturnValue(double value) {
		cumuReturnValue = value;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void parseFromJSON(JSONObject portfolioJSONObject) {
		this.id = portfolioJSONObject.optLong("id");
		this.accountId = portfolioJSONObject.optLong("accountId");
		this.status = portfolioJSONObject.optString("status");
		this.riskLevel = portfolioJSONObject.optInt("riskLevel");
		this.modelId = portfolioJSONObject.optLong("modelId");
		this.modelName = portfolioJSONObject.optString("modelName");
		this.marketValue = portfolioJSONObject.optDouble("marketValue");
		this.cumuReturnValue = portfolioJSONObject.optDouble("cumuReturnValue");
		if (this.type == null) {
			this.type = UserManager.getTradeTypeByAccountId(this.accountId);
		}
	}

	public void parseFromJSONString(String portfolioJSONString) {
		try {
			JSONObject portfolioJSONObject = new JSONObject(portfolioJSONString);
			this.parseFromJSON(portfolioJSONObject);
		} catch (JSONException e) {
			DYLog.printStackTrace(e);
		}
	}

	/**
	 * Type is not written, so parsing this text into a new instance derives type again from
	 * accountId; a null status or modelName is left out rather than written.
	 */
	public String toJSONString() {
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("id", id);
			jsonObject.put("accountId", accountId);
			if (status != null) {
				jsonObject.put("status", status);
			}
			jsonObject.put("riskLevel", riskLevel);
			jsonObject.put("modelId", modelId);
			if (modelName != null) {
				jsonObject.put("modelName", modelName);
			}
			// JSONObject.put rejects NaN, which optDouble gives for a missing key, so such a value
			// throws here; the exception is logged and the fields put before it are still
			// returned.
			jsonObject.put("marketValue", marketValue);
			jsonObject.put("cumuReturnValue", cumuReturnValue);
		} catch (JSONException e) {
			DYLog.printStackTrace(e);
		}

		return jsonObject.toString();
	}

	/**
	 * Clears the id first, then asks UserManager to drop its stored copy of this portfolio.
	 */
	public void setEmpty() {
		id = 0;
		UserManager.deletePortfolio(this);
	}
}
