/*
 * Holds one risk notice with a fixed id, title and update time, plus a read flag that is its only
 * mutable state.
 */
package com.calnetor.irobot.bean;

public class PortfolioRiskItem {
	public final long id;
	public final String title;
	public final String updateTime;
	private boolean isRead;

	public PortfolioRiskItem(long id, String title, String updateTime) {
		this.id = id;
		this.title = title;
		this.updateTime = updateTime;
	}

	public boolean isRead() {
		return isRead;
	}

	public void setRead(boolean isRead) {
		this.isRead = isRead;
	}
}
