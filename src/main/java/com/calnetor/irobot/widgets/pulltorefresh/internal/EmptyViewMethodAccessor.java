package com.calnetor.irobot.widgets.pulltorefresh.internal;

import android.view.View;

/**
 * Gives access to the empty view methods of the wrapped view.
 */
public interface EmptyViewMethodAccessor {

	/**
	 * Sets the empty view.
	 * 
	 * @param emptyView - emptyView to set
	 */
	public void setEmptyView(View emptyView);

	/**
	 * Calls upto AbsListView.setEmptyView(emptyView).
	 * 
	 * @param emptyView - emptyView to set
	 */
	public void setEmptyViewInternal(View emptyView);
}
