/*
 * Pages through the newest portfolio models, one PortfolioAnalysisFragment per model. An indicator
 * above the pager shows the current model's name between its dimmed neighbours and arrows.
 * requestData takes the list from UpdatePortfolioModelHepler, either at once or through its
 * observer, and setData then reveals the pager and jumps to the model whose risk level equals the
 * "risk_level" extra. Arrow tap areas move the pager one page at a time, and onPageSelected keeps
 * the indicator names and arrows in step with the page shown.
 */
package com.calnetor.irobot.view;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.calnetor.irobot.BaseFragmentAcitivity;
import com.calnetor.irobot.R;
import com.calnetor.irobot.bean.UpdatePortfolioModelHepler;
import com.calnetor.irobot.database.data.PortfolioModelItem;
import com.calnetor.irobot.widgets.TitleBar;

import java.util.List;

public class PortfolioAnalysisActivity extends BaseFragmentAcitivity implements
		ViewPager.OnPageChangeListener {

	TextView forIndicator;
	TextView backIndicator;
	private TextView foreItem;
	private TextView backItem;
	private TextView centerItem;

	private PageAdapter adapter;
	private ViewPager pager;
	/**
	 * Null until the helper supplies a list; getCount, setData and onPageSelected all read it.
	 */
	private List<PortfolioModelItem> baseList;

	/**
	 * Compared with each model's risk level to choose the start page; -1 matches no model and also
	 * disables both arrow tap areas.
	 */
	private int riskLevel = -1;
	private double originalMoney = 0;

	/**
	 * param:"risk_level",value:int ,
	 *
	 * @param savedInstanceState
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.portfolio_analysis);
		// Without a risk level riskLevel stays -1; the money is read either way, 100000 by default.
		if (getIntent().hasExtra("risk_level")) {
			riskLevel = getIntent().getIntExtra("risk_level", -1);
		}
		originalMoney = getIntent().getDoubleExtra("original_money",100000);
		initView();
		requestData();
	}

	private void requestData() {
		// The call may return a list at once or null; the observer fetches the list again without
		// a callback when data is ready, so setData can run now, later, or both times.
		baseList = UpdatePortfolioModelHepler.sharedInstance().getNewestModelList(true, new UpdatePortfolioModelHepler.Observer(){
			@Override
			public void onDataReady() {
				baseList = UpdatePortfolioModelHepler.sharedInstance().getNewestModelList(false, null);
				setData();
			}

		});
		if (baseList != null) {
			setData();
		}
	}

	public List<PortfolioModelItem> getBasList() {
		return baseList;
	}

	private void setData() {
		// Shows the pager only now. If no model matches riskLevel, the pager stays on page 0 and
		// the indicator keeps the arrows set in initView.
		setLayoutVisible(true);
		pager.setAdapter(adapter);
		for (int i = 0; i < baseList.size(); i++) {
			if (baseList.get(i).getBasicInfo().getRiskLevel() == riskLevel) {
				pager.setCurrentItem(i);

				// Edge pages blank the missing neighbour and its arrow. A list of one item takes
				// the first-item branch and blanks both neighbours.
				if (i > 0 && i < baseList.size() - 1) {
					centerItem.setText(baseList.get(i).getBasicInfo().getName());
					foreItem.setText(baseList.get(i - 1).getBasicInfo()
							.getName());
					backItem.setText(baseList.get(i + 1).getBasicInfo()
							.getName());
					backIndicator.setText(">");
					forIndicator.setText("<");
				} else if (i > 0 && i == baseList.size() - 1) {
					centerItem.setText(baseList.get(i).getBasicInfo().getName());
					foreItem.setText(baseList.get(i - 1).getBasicInfo()
							.getName());
					backItem.setText("");
					backIndicator.setText("");
				} else if (i == 0) {
					centerItem.setText(baseList.get(i).getBasicInfo().getName());
					foreItem.setText("");
					forIndicator.setText("");
					if (baseList.size() > 1) {
						backItem.setText(baseList.get(i + 1).getBasicInfo()
								.getName());
					} else {
						backItem.setText("");
						backIndicator.setText("");
					}
				}
				break;
			}
		}
	}

	public void initView() {
		TitleBar title = (TitleBar) findViewById(R.id.portfolio_analysis_title);
		title.setTitle(getString(R.string.portfolio_analysis));
		title.setBackClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		setLayoutVisible(false);
		forIndicator = (TextView) findViewById(R.id.fore_indicator);
		forIndicator.setText("<");
		backIndicator = (TextView) findViewById(R.id.back_indicator);
		backIndicator.setText(">");
		foreItem = (TextView) findViewById(R.id.fore_item);
		// Neighbour names are drawn at half opacity to set them apart from the centred name.
		foreItem.setAlpha(0.5F);
		centerItem = (TextView) findViewById(R.id.center_item);
		backItem = (TextView) findViewById(R.id.back_item);
		backItem.setAlpha(0.5F);
		pager = (ViewPager) findViewById(R.id.portfolio_pager);
		// Keeps up to three pages on each side of the current page alive.
		pager.setOffscreenPageLimit(3);
		pager.setOnPageChangeListener(this);
		adapter = new PageAdapter(getSupportFragmentManager());
		findViewById(R.id.back_click_rect).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// Moves forward one page unless already on the last; needs a loaded,
						// non-empty list and a non-negative riskLevel.
						if (pager != null && baseList != null
								&& baseList.size() > 0 && riskLevel >= 0) {
							if (pager.getCurrentItem() != baseList.size() - 1) {
								pager.setCurrentItem(pager.getCurrentItem() + 1,
										true);
							}
						}
					}
				});
		findViewById(R.id.for_click_rect).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// Mirrors the forward tap, moving back one page unless already on the
						// first.
						if (pager != null && baseList != null
								&& baseList.size() > 0 && riskLevel >= 0) {
							if (pager.getCurrentItem() != 0) {
								pager.setCurrentItem(pager.getCurrentItem() - 1,
										true);
							}
						}
					}
				});
	}

	private class PageAdapter extends FragmentPagerAdapter {
		public PageAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int pos) {
			// Each page is a new fragment, given its list position and the starting money amount
			// as arguments.
			Fragment f = new PortfolioAnalysisFragment();
			Bundle arg = new Bundle();
			arg.putInt("position", pos);
			arg.putDouble("original_money", originalMoney);
			f.setArguments(arg);
			return f;
		}

		@Override
		public int getCount() {
			return baseList.size();
		}

		@Override
		public CharSequence getPageTitle(int position) {
			// The modulo keeps the index in range; for positions below the size it changes
			// nothing, e.g. position 2 of 5 stays 2.
			return baseList.get(position % baseList.size()).getBasicInfo().getName();
		}
	}

	private void setLayoutVisible(boolean b) {
		// true hides the loading view and shows the indicator and pager; false does the reverse.
		findViewById(R.id.loading).setVisibility(b ? View.GONE : View.VISIBLE);
		findViewById(R.id.portfolio_analysis_indicator).setVisibility(
				b ? View.VISIBLE : View.GONE);
		findViewById(R.id.portfolio_pager).setVisibility(
				b ? View.VISIBLE : View.GONE);
	}

	@Override
	public boolean containsFragment() {
		return true;
	}

	@Override
	public String getPageName() {
		return "资产配置解读";
	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}

	@Override
	public void onPageScrolled(int currentPostion, float percent, int px) {

	}

	@Override
	public void onPageSelected(int position) {
		// Rebuilds the indicator for the selected page: a neighbour that does not exist is blanked
		// along with its arrow, and the other one is restored. For example, the last of 4 pages
		// shows only the previous name and the "<" arrow.
		centerItem.setText(baseList.get(position).getBasicInfo().getName());
		if (position > 0) {
			foreItem.setText(baseList.get(position - 1).getBasicInfo()
					.getName());
			forIndicator.setText("<");
		} else {
			foreItem.setText("");
			forIndicator.setText("");
		}
		if (position < baseList.size() - 1) {
			backItem.setText(baseList.get(position + 1).getBasicInfo()
					.getName());
			backIndicator.setText(">");
		} else {
			backItem.setText("");
			backIndicator.setText("");
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

}
