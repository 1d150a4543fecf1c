/*
 * Reports the outcome of a trade by POSTing to a path built from the trade id. The JSON body wraps
 * the result in a one-element list alongside the account id. Both inputs are held from
 * construction until Volley calls getBody, which rebuilds the body on each call, and the reply is
 * parsed into a TradingEventReportResponse.
 */
package com.calnetor.irobot.volley.request;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.calnetor.irobot.trade.TradingResult;
import com.calnetor.irobot.utils.ServerConfig;
import com.calnetor.irobot.volley.BaseRequest;
import com.calnetor.irobot.volley.response.TradingEventReportResponse;

import java.io.UnsupportedEncodingException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TradingEventReportRequest extends BaseRequest<TradingEventReportResponse> {
	/**
	 * Its getTradeId value shapes the URL, and its getResult string becomes the single list entry.
	 */
	private TradingResult mTradingResult;
	private long mAccountId;

	public TradingEventReportRequest(long accountId, TradingResult tradingResult, Response.Listener<TradingEventReportResponse> listener, Response.ErrorListener errorListener) {
		// tradingResult must be non-null because it is read while building the URL; no secure type
		// is set for this request.
		super(Method.POST, ServerConfig.sharedInstance().getRoboServer()
				+ String.format("/trade/%s/advance", tradingResult.getTradeId()), listener, errorListener);
		mTradingResult = tradingResult;
		mAccountId = accountId;
	}

	@Override
	public byte[] getBody() throws AuthFailureError {
		// 封装请求内容
		JSONObject jsonObject = new JSONObject();
		try {
			JSONArray jsonArray = new JSONArray();
			// getResult must be the text of a JSON object; otherwise the JSONException is rethrown
			// below as AuthFailureError and the request fails.
			JSONObject json = new JSONObject(mTradingResult.getResult());
			jsonArray.put(json);

			// 填充Body内容
			jsonObject.put("accountId", mAccountId);
			jsonObject.put("list", jsonArray);

		} catch (JSONException e) {
			throw new AuthFailureError("", e);
		}

		try {
			return jsonObject.toString().getBytes("UTF-8");
		} catch (UnsupportedEncodingException uee) {
			throw new AuthFailureError("", uee);
		}
	}

	@Override
	public String getBodyContentType() {
		return "application/json;charset=UTF-8";
	}


	@Override
	public TradingEventReportResponse parseData(byte[] data) throws VolleyError {
		TradingEventReportResponse response = new TradingEventReportResponse();
		response.parseBytes(data);
		return response;
	}


}
