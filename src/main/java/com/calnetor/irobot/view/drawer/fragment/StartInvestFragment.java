/*
 * Drawer page that starts the investing flow. The title's left button opens the drawer, and the
 * start button asks the host DrawerActivity to switch to fragment index 3. The host activity must
 * be a DrawerActivity, since both handlers cast to it.
 */
package com.calnetor.irobot.view.drawer.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.calnetor.irobot.BaseFragment;
import com.calnetor.irobot.R;
import com.calnetor.irobot.view.drawer.DrawerActivity;
import com.calnetor.irobot.widgets.TitleBar;

public class StartInvestFragment extends BaseFragment {
	private static final double DefaultInvestTotalMoney = 100000;
	private double investTotalMoney = DefaultInvestTotalMoney;
	private Button startButton;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.start_invest_activity, container, false);
		TitleBar title = (TitleBar) view.findViewById(R.id.title_bar);
		title.setTitle("投资引导");
		title.setLeftLable(R.drawable.open_left_fragment);
		title.setBackClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				DrawerActivity activity = (DrawerActivity) getActivity();
				activity.openDrawer();
			}
		});
		startButton = (Button) view.findViewById(R.id.start_button);
		startButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				DrawerActivity activity = (DrawerActivity) getActivity();
				// The same index 3 switch is used by the portfolio page's empty-holding button.
				activity.switchFragment(3);
			}
		});
		return view;
	}

	@Override
	public String getPageName() {
		return "投资引导";
	}
}
