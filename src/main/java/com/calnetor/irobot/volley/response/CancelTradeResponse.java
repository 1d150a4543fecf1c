/*
 * Accepts a cancel-trade reply without reading or storing any of its fields.
 */
package com.calnetor.irobot.volley.response;

import com.android.volley.VolleyError;

import org.json.JSONObject;

public class CancelTradeResponse extends JSONObjectResponse {

	@Override
	public void parseJSONObject(JSONObject response) throws VolleyError {

	}

}
