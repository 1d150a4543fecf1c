/*
 * Shows a history-messages screen that only sets its title bar and makes the back control finish
 * the activity; it loads no data.
 */
package com.calnetor.irobot.view.myasset;

import android.os.Bundle;
import android.view.View;

import com.calnetor.irobot.BaseActivity;
import com.calnetor.irobot.R;
import com.calnetor.irobot.widgets.TitleBar;

public class HistoryNewsActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.history_news);
		initView();
	}

	private void initView() {
		TitleBar title = (TitleBar) findViewById(R.id.title_bar);
		title.setTitle("历史消息");
		// Finishing pops this activity, so the user returns to whatever screen launched it.
		title.setBackClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	@Override
	public boolean containsFragment() {
		return false;
	}

	@Override
	public String getPageName() {
		return "历史消息";
	}

}
