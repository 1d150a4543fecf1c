/*
 * Converts trade types between three forms: key text, int codes 1 to 5, and display names.
 * getNameByKey chains getType into getName to go straight from key to name.
 */
package com.calnetor.irobot.model;

public class TradeTypes {
	public static final int BUY_FIRST_TIME = 1;
	public static final int BUY_MORE = 2;
	public static final int REBALANCE = 3;
	public static final int SELL = 4;
	public static final int SELL_ALL = 5;
	
	private static final String KEY_BUY_FIRST_TIME = "BUY_FIRST_TIME";
	private static final String KEY_BUY_MORE = "BUY_MORE";
	private static final String KEY_REBALANCE = "REBALANCE";
	private static final String KEY_SELL = "SELL";
	private static final String KEY_SELL_ALL = "SELL_ALL";

	private static final String NAME_BUY_FIRST_TIME = "创建组合";
	private static final String NAME_BUY_MORE = "追加投资";
	private static final String NAME_REBALANCE = "优化组合";
	private static final String NAME_SELL = "赎回";
	private static final String NAME_SELL_ALL = "赎回组合";

	/**
	 * Each key is trimmed and compared ignoring case, so " sell_all " gives 5; an unmatched key
	 * gives 0, and a null key throws a NullPointerException from trim().
	 */
	public static int getType(String key) {
		if (key.trim().equalsIgnoreCase(KEY_BUY_FIRST_TIME)) {
			return BUY_FIRST_TIME;
		} else if (key.trim().equalsIgnoreCase(KEY_BUY_MORE)) {
			return BUY_MORE;
		} else if (key.trim().equalsIgnoreCase(KEY_REBALANCE)) {
			return REBALANCE;
		} else if (key.trim().equalsIgnoreCase(KEY_SELL)) {
			return SELL;
		} else if (key.trim().equalsIgnoreCase(KEY_SELL_ALL)) {
			return SELL_ALL;
		} else {
			return 0;
		}
	}

	/**
	 * Returns null for 0 or any code outside 1 to 5, so getNameByKey gives null for an unknown
	 * key.
	 */
	public static String getName(int type) {
		switch (type) {
		case BUY_FIRST_TIME:
			return NAME_BUY_FIRST_TIME;
		case BUY_MORE:
			return NAME_BUY_MORE;
		case REBALANCE:
			return NAME_REBALANCE;
		case SELL:
			return NAME_SELL;
		case SELL_ALL:
			return NAME_SELL_ALL;
		default:
			return null;
		}
	}

	public static String getNameByKey(String key) {
		return getName(getType(key));
	}
}
