/*
 * Hosts PortfolioPositionFragment in content_frame and passes it launch data taken from the
 * intent. A positive portfolioId is forwarded with an optional result string; otherwise the
 * serialized info extra is forwarded instead, so the fragment receives one of the two forms.
 */
package com.calnetor.irobot.view.myasset;

import android.os.Bundle;

import com.calnetor.irobot.BaseFragmentAcitivity;
import com.calnetor.irobot.R;
import com.calnetor.irobot.view.drawer.fragment.PortfolioPositionFragment;

public class PortfolioPositionActivity extends BaseFragmentAcitivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.portfolio_position_activity);
		initView();
		PortfolioPositionFragment portfolioPositionFragment = new PortfolioPositionFragment();
		Bundle b = new Bundle();
		long portfolioId = getIntent().getLongExtra("portfolioId", -1l);
		// Ids of 0 or below, including the -1 default, fall through to the info branch.
		if (portfolioId > 0) {
			b.putLong("portfolioId", portfolioId);
			if (getIntent().hasExtra("result")) {
				b.putString("result", getIntent().getStringExtra("result"));
			}
		} else {
			b.putSerializable("info", getIntent().getSerializableExtra("info"));
		}
		portfolioPositionFragment.setArguments(b);
		getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, portfolioPositionFragment)
				.commit();
	}

	private void initView() {
	}

	@Override
	public String getPageName() {
		return "组合持仓";
	}

	@Override
	public boolean containsFragment() {
		return false;
	}

}
