/*
 * Builds a GET for a portfolio's value trend, with the id in the path. Callers may set the
 * classified flag and a time-range filter before sending. Both choices are sent as query
 * parameters and also kept in fields, so parseData can build a PortfolioValueTrendResponse that
 * matches what was asked for. The filter also picks the date format used when parsing.
 */
package com.calnetor.irobot.volley.request;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.calnetor.irobot.utils.DateUtils;
import com.calnetor.irobot.utils.ServerConfig;
import com.calnetor.irobot.volley.BaseRequest;
import com.calnetor.irobot.volley.response.PortfolioValueTrendResponse;

import java.text.SimpleDateFormat;

public class PortfolioValueTrendRequest extends BaseRequest<PortfolioValueTrendResponse> {
	/**
	 * Kept so parseData passes the response the same flag that went out as the "classified"
	 * parameter.
	 */
	private boolean mClassified;
	private TrendFilter mFilter;

	public PortfolioValueTrendRequest(long id, Response.Listener<PortfolioValueTrendResponse> listener, Response.ErrorListener errorListener) {
		super(Method.GET, ServerConfig.sharedInstance().getRoboServer()
				+ String.format("/portfolio/%d/valueTrend", id), listener, errorListener);
		setSecureType(1);
	}

	public void setClassified(boolean classified) {
		mClassified = classified;
		setParams("classified", String.valueOf(classified));
	}

	public void setTrendFilter(TrendFilter filter) {
		mFilter = filter;
		// Maps the filter to a day count sent as "offset": DEFAULT 20, ONE_MONTH 30, THREE_MONTH
		// 90, ONE_YEAR 365. TOTAL falls to the default branch and sends no offset at all. A null
		// filter throws NullPointerException at the switch.
		switch (filter) {
		case DEFAULT:
			setParams("offset", String.valueOf(20));
			break;

		case ONE_MONTH:
			setParams("offset", String.valueOf(30));
			break;

		case THREE_MONTH:
			setParams("offset", String.valueOf(90));
			break;

		case ONE_YEAR:
			setParams("offset", String.valueOf(365));
			break;

		default:
			break;
		}
	}

	@Override
	public PortfolioValueTrendResponse parseData(byte[] data) throws VolleyError {
		// Only DEFAULT uses DateUtils.MMDD. Every other case uses DateUtils.YYYYMDD, including
		// TOTAL and a filter that was never set and is still null.
		SimpleDateFormat format = (mFilter == TrendFilter.DEFAULT ? DateUtils.MMDD : DateUtils.YYYYMDD);
		PortfolioValueTrendResponse response = new PortfolioValueTrendResponse(mClassified, format);
		response.setTrendFilter(mFilter);
		response.parseBytes(data);
		return response;
	}

	public enum TrendFilter {
		DEFAULT, ONE_MONTH, THREE_MONTH, ONE_YEAR, TOTAL
	}
}
