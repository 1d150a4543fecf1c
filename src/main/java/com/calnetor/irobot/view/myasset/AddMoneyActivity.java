/*
 * Shows a static add-investment screen: onCreate inflates the layout, then initView sets the title
 * bar text and makes its back control finish the activity; no data is loaded or sent.
 */
package com.calnetor.irobot.view.myasset;

import android.os.Bundle;
import android.view.View;

import com.calnetor.irobot.BaseActivity;
import com.calnetor.irobot.R;
import com.calnetor.irobot.widgets.TitleBar;

public class AddMoneyActivity extends BaseActivity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.add_money_activity);
		initView();
	}

	private void initView() {
		TitleBar title = (TitleBar) findViewById(R.id.title_bar);
		title.setTitle("追加投资");
		// Finishing pops this activity, so the user returns to the screen that launched it.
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
		return "追加投资";
	}
}
