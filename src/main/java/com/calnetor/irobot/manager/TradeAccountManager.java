/*
 * Supplies the user's trade account. The stored value is read once at construction, and the server
 * is asked through LoginManager when none is stored.
 */
package com.calnetor.irobot.manager;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.calnetor.irobot.utils.UserManager;
import com.calnetor.irobot.volley.response.TradeAccountResponse;

/**
 * 获取书米的交易账号的管理
 */
public class TradeAccountManager {

	private String tradeAccount;

	private LoginManager manager;
	private GetTradeAccountLitener litener;

	/**
	 * 请求交易账号的回调接口
	 */
	public interface GetTradeAccountLitener {
		void onError();

		void onSucess(String tradeAccount);
	}

	public TradeAccountManager() {
		tradeAccount = UserManager.getSeltadexTradeAccount();
	}

	/**
	 * 获取交易账号
	 */
	public String getTradeAccount(GetTradeAccountLitener l) {
		this.litener = l;

		// When nothing is stored, this returns null at once and the account arrives later through
		// onSucess. The fetched account is never written back to tradeAccount, so each such call
		// starts another request.
		if (tradeAccount == null) {

			manager = new LoginManager();
			manager.requestTradeAccount(
					new Response.Listener<TradeAccountResponse>() {
						@Override
						public void onResponse(TradeAccountResponse res) {
							// The callback reads the litener field, not the argument, so the most
							// recent call's listener also receives results from earlier requests.
							litener.onSucess(res.getTradeAccount());
						}
					}, new Response.ErrorListener() {
						@Override
						public void onErrorResponse(VolleyError error) {
							litener.onError();
						}

					});
		}
		return tradeAccount;
	}

	public void cancelRequest() {

		if (null != manager) {
			manager.cancelAllRequests();
		}
	}

}
