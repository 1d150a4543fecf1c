/*
 * Fills the drawer's side menu. It shows either login entries or the account name, depending on
 * the login state. It also offers tabs to switch between the simulated ("SIMULATED_OTC") and real
 * ("FUND") accounts and a card summarising the current portfolio. updateData reads
 * MyPortfolioManager's current portfolio to set the selected tab and choose between the portfolio
 * card and the no-portfolio card. Clicks on an account tab switch the current portfolio and tell
 * DrawerActivity the new trade type, and other entries call its switchFragment with an index.
 * drawer is assigned only in onActivityCreated, so those clicks depend on it having run.
 */
package com.calnetor.irobot.view.drawer.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calnetor.irobot.BaseFragment;
import com.calnetor.irobot.R;
import com.calnetor.irobot.bean.Portfolio;
import com.calnetor.irobot.manager.AccountManager;
import com.calnetor.irobot.manager.LoginManager;
import com.calnetor.irobot.manager.MyPortfolioManager;
import com.calnetor.irobot.trade.TradeConstants;
import com.calnetor.irobot.utils.NumberUtils;
import com.calnetor.irobot.view.LoginActivity;
import com.calnetor.irobot.view.drawer.DrawerActivity;

public class LeftFragment extends BaseFragment implements View.OnClickListener {

	private View rootView;
	private DrawerActivity drawer;
	/**
	 * Two alternative cards; the code always sets one visible and the other gone.
	 */
	private View hasPort, noPort;
	private TextView portfolioName, totalMarketValue, totalReturnValue;
	private TextView abstractAccout, realAccout;
	private Portfolio portfolio;
	private TextView name;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.left_fragment, container, false);
		rootView = view;
		initView();
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		drawer = (DrawerActivity) getActivity();
	}

	private void initView() {
		rootView.findViewById(R.id.mobile_login).setOnClickListener(this);
		rootView.findViewById(R.id.add_invest).setOnClickListener(this);

		rootView.findViewById(R.id.login_style).setOnClickListener(this);

		abstractAccout = (TextView) rootView.findViewById(R.id.abstract_account);
		realAccout = (TextView) rootView.findViewById(R.id.real_account);
		abstractAccout.setOnClickListener(this);
		realAccout.setOnClickListener(this);

		rootView.findViewById(R.id.invest_center).setOnClickListener(this);
		rootView.findViewById(R.id.left_frg_setting).setOnClickListener(this);

		// A real-account login hides the mobile and WeChat login area and shows the profile with
		// the account name; name is bound only in this branch.
		if (LoginManager.isRealAccountLogin()) {
			rootView.findViewById(R.id.mobile_wechat_container).setVisibility(View.GONE);
			rootView.findViewById(R.id.profile_container).setVisibility(View.VISIBLE);
			name = (TextView) rootView.findViewById(R.id.nick_name);
			name.setVisibility(View.VISIBLE);
			name.setText(AccountManager.getAccountName());
		} else {
			rootView.findViewById(R.id.mobile_wechat_container).setVisibility(View.VISIBLE);
			rootView.findViewById(R.id.profile_container).setVisibility(View.GONE);
		}
		noPort = rootView.findViewById(R.id.no_portfoilio);
		hasPort = rootView.findViewById(R.id.has_portfolio);
		portfolioName = (TextView) rootView.findViewById(R.id.abstract_title);
		totalMarketValue = (TextView) rootView.findViewById(R.id.textView1);
		totalReturnValue = (TextView) rootView.findViewById(R.id.textView3);
		// Must come after the view lookups above, since updateData writes into those fields.
		updateData();
	}

	@Override
	public String getPageName() {
		return " 左侧边栏";
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.login_style:
		// Both login entries open LoginActivity.
		case R.id.mobile_login:
			Intent i = new Intent();
			i.setClass(getActivity(), LoginActivity.class);
			startActivity(i);
			break;
		case R.id.add_invest:
			// Goes to the same index 3 as the invest center entry.
			drawer.switchFragment(3);
			break;
		case R.id.abstract_account:
			// If a simulated portfolio exists, it becomes current, the card is refreshed and the
			// drawer switches trade type. Otherwise only the tab is highlighted and the
			// no-portfolio card shown, and the current portfolio stays as it was.
			if (MyPortfolioManager.hasPortfolio("SIMULATED_OTC")) {
				// 有摘要账户
				MyPortfolioManager.switchPortfolio("SIMULATED_OTC");
				updateData();
				drawer.switchTradeType("SIMULATED_OTC");
			} else {
				selectAccountType("SIMULATED_OTC");
				noPort.setVisibility(View.VISIBLE);
				hasPort.setVisibility(View.GONE);
			}
			break;
		case R.id.real_account:
			if (MyPortfolioManager.hasPortfolio("FUND")) {
				// 有实盘账户
				MyPortfolioManager.switchPortfolio("FUND");
				updateData();
				drawer.switchTradeType("FUND");
			} else {
				selectAccountType("FUND");
				noPort.setVisibility(View.VISIBLE);
				hasPort.setVisibility(View.GONE);
			}
			break;
		// This listener is attached in updateData, and only when the current portfolio is not
		// empty.
		case R.id.has_portfolio:
			// 对于实盘组合的不同交易状态显示不同的界面
			if(portfolio.getType().equals("FUND") 
					&& portfolio.getStatus() != null
					&& portfolio.getStatus().equals(TradeConstants.PORTFOLIO_STATUS.EMPTY_HOLDING.toString())){
				// Only a real portfolio whose status is EMPTY_HOLDING goes to index 5; every other
				// case, including a null status, goes to 2.
				drawer.switchFragment(5);
			} else {
				drawer.switchFragment(2);
			}
			break;
		case R.id.invest_center:
			drawer.switchFragment(3);
			break;
		case R.id.left_frg_setting:
			drawer.switchFragment(4);
			break;
		}
	}

	/**
	 * Highlights the tab for type and clears the other.
	 */
	public void selectAccountType(String type) {
		if ("SIMULATED_OTC".equals(type)) {
			abstractAccout.setSelected(true);
			realAccout.setSelected(false);
		} else if ("FUND".endsWith(type)) {
			realAccout.setSelected(true);
			abstractAccout.setSelected(false);
		}
	}

	public void updateData() {
		// A SIMULATED_EXCHANGE portfolio, or any type other than FUND and SIMULATED_OTC, leaves
		// the tab selection unchanged.
		portfolio = MyPortfolioManager.getCurrentPortfolio();
		if ("FUND".equals(portfolio.getType())) {
			selectAccountType("FUND");
		} else if ("SIMULATED_OTC".equals(portfolio.getType())) {
			selectAccountType("SIMULATED_OTC");
		} else if ("SIMULATED_EXCHANGE".equals(portfolio.getType())) {

		}

		// A non-empty portfolio fills the card with market value, cumulative return and the model
		// name followed by ">". The empty-holding image shows only for a non-null EMPTY_HOLDING
		// status.
		if (!portfolio.isEmpty()) {
			noPort.setVisibility(View.GONE);
			hasPort.setVisibility(View.VISIBLE);
			hasPort.setOnClickListener(this);
			totalMarketValue.setText(NumberUtils.formatNumber(portfolio.getMarketValue()));
			totalReturnValue.setText(NumberUtils.formatNumber(portfolio.getCumuReturnValue()));
			portfolioName.setText(portfolio.getModelName() + ">");
			if(portfolio.getStatus() != null
					&& portfolio.getStatus().equals(TradeConstants.PORTFOLIO_STATUS.EMPTY_HOLDING.toString())){
				rootView.findViewById(R.id.empty_holding_img).setVisibility(View.VISIBLE);
			} else {
				rootView.findViewById(R.id.empty_holding_img).setVisibility(View.GONE);
			}
		} else {
			// With no portfolio, the simulated tab is selected, overriding the FUND selection made
			// above.
			abstractAccout.setSelected(true);
			realAccout.setSelected(false);
			noPort.setVisibility(View.VISIBLE);
			hasPort.setVisibility(View.GONE);
		}
	}
}
