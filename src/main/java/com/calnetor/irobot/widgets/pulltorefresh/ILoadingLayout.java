package com.calnetor.irobot.widgets.pulltorefresh;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

/**
 * Interface that allows the text displayed in the Layout to be changed along
 * with the Typeface that the Text Views are using.
 */
public interface ILoadingLayout {
	/**
	 * Change the Typeface which is used by the Layout.
	 * 
	 * @param tf - Typeface to use
	 */
	public void setTextTypeface(Typeface tf);

	/**
	 * Change the String that is displayed when the user should "Pull to
	 * Refresh".
	 * 
	 * @param pullLabel - String to display
	 */
	public void setPullLabel(CharSequence pullLabel);

	/**
	 * Change the String that is displayed when the user should "Release to
	 * Refresh".
	 * 
	 * @param releaseLabel - String to display
	 */
	public void setReleaseLabel(CharSequence releaseLabel);

	/**
	 * Change the String that is displayed when the list is Refreshing.
	 * 
	 * @param refreshingLabel - String to display
	 */
	public void setRefreshingLabel(CharSequence refreshingLabel);

	/**
	 * Set the drawable used in the loading layout.
	 *
	 * @param imageDrawable - Drawable to display
	 */
	public void setLoadingDrawable(Drawable imageDrawable);

	/**
	 * Change the String that is displayed next to the time, when it has been
	 * updated.
	 *
	 * @param  lastUpdatedLabel - Label to set
	 */
	public void setLastUpdatedLabel(CharSequence lastUpdatedLabel);
}
