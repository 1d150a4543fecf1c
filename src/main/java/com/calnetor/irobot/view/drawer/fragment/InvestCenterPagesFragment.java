/*
 * Shows one tab of the invest center: a fixed slice of portfolio models chosen by the invest_type
 * argument, where tapping a row opens PortfolioAnalysisActivity with that row's risk level.
 * requestData takes the model list from UpdatePortfolioModelHepler at once and registers an
 * observer for when it reports data ready. Each time a non-empty list is shown, it asks
 * TradeManager for proportion statistics. changeList writes those proportions into the models with
 * the same risk level and shows the slice again. setListShown swaps between a progress container
 * and the list container.
 */
package com.calnetor.irobot.view.drawer.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.calnetor.irobot.BaseFragment;
import com.calnetor.irobot.R;
import com.calnetor.irobot.bean.UpdatePortfolioModelHepler;
import com.calnetor.irobot.database.data.PortfolioModelItem;
import com.calnetor.irobot.manager.TradeManager;
import com.calnetor.irobot.utils.DYLog;
import com.calnetor.irobot.view.PortfolioAnalysisActivity;
import com.calnetor.irobot.view.myasset.adapter.InvesetCenterAdapter;
import com.calnetor.irobot.volley.response.StatsProptionResponse;

import java.util.ArrayList;
import java.util.List;

public class InvestCenterPagesFragment extends BaseFragment {
	private ListView mPullRefreshListView;
	private List<PortfolioModelItem> list;
	private InvesetCenterAdapter mAdapter;
	private TradeManager manager;
	
	private View mListContainer;
	private View mProgressContainer;
	/**
	 * Records which container is visible, so setListShown returns early when asked for the state
	 * it already shows.
	 */
	private boolean mListShown;

	@Override
	public String getPageName() {
		return "投资中心";
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.invest_center_pages_fragment, container, false);
		initView(view);
		return view;
	}

	private void initView(View v) {
		mProgressContainer = v.findViewById(R.id.progressContainer);
		mListContainer = v.findViewById(R.id.listContainer);
		// Starting at true makes the following hide call pass the early-return check; with the
		// default false it would return without changing either container.
		mListShown = true;
		setListShownNoAnimation(false);
		mPullRefreshListView = (ListView) v.findViewById(R.id.pull_listview);
		// A centered text view the ListView uses as its empty view while the adapter has no items.
		TextView view = new TextView(getActivity());
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT);
		view.setLayoutParams(params);
		view.setText("还木有组合~");
		view.setTextSize(17);
		view.setGravity(Gravity.CENTER);
		mPullRefreshListView.setEmptyView(view);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		list = new ArrayList<PortfolioModelItem>();
		mAdapter = new InvesetCenterAdapter(getActivity());
		// Needs the invest_type argument set by InvestCenterFragment's page adapter; without
		// arguments getArguments returns null and this throws.
		mAdapter.setType(getArguments().getInt("invest_type"));
		mPullRefreshListView.setAdapter(mAdapter);

		mPullRefreshListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
				// Reads the risk level of the tapped row from the adapter and passes it to the
				// analysis screen as "risk_level".
				InvesetCenterAdapter adapter = (InvesetCenterAdapter) parent.getAdapter();
				int riskLevle = adapter.getRiskLevle(pos);
				Intent i = new Intent(getActivity(), PortfolioAnalysisActivity.class);
				i.putExtra("risk_level", riskLevle);
				startActivity(i);
			}
		});
		requestData();
	}

	private void requestData() {
		// The list container is shown before data arrives, so the empty view appears until items
		// are set.
		setListShownNoAnimation(true);
		// Takes the list available now and registers an observer; when it fires, the list is
		// fetched again with false and no observer, replacing the field and refreshing the slice
		// and stats.
		list = UpdatePortfolioModelHepler.sharedInstance().getNewestModelList(true, new UpdatePortfolioModelHepler.Observer() {
			@Override
			public void onDataReady() {
				list = UpdatePortfolioModelHepler.sharedInstance().getNewestModelList(false, null);
				if (list != null && list.size() > 0) {
					mAdapter.setItems(getRealList());
					requestStatsData();
				}
			}
		});
		// A non-empty immediate list is shown straight away; the observer may show a newer list
		// later.
		if (list != null && list.size() > 0) {
			mAdapter.setItems(getRealList());
			requestStatsData();
		}
	}

	private void requestStatsData() {
		// A new manager for each request, kept in the field so onDestroy can cancel its pending
		// requests.
		manager = new TradeManager();
		manager.statsProportionRequest(new Response.Listener<StatsProptionResponse>() {
			@Override
			public void onResponse(StatsProptionResponse res) {
				changeList(res);
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				// Failures are only logged; the models keep the proportions they already had.
				DYLog.e(error.getMessage());
			}
		});
	}

	/**
	 * Compares every stats item with every model. A stats item with risk level 2, for example,
	 * writes its proportion into each model whose risk level is 2, and models without a match keep
	 * their old value. The slice is then rebuilt from the updated list.
	 */
	protected void changeList(StatsProptionResponse res) {

		for (int i = 0; i < res.getItems().size(); i++) {
			for (int j = 0; j < list.size(); j++) {
				if (list.get(j).getBasicInfo().getRiskLevel() == res.getItems().get(i).getRiskLevel()) {
					list.get(j).getBasicInfo().setProportion(res.getItems().get(i).getPorportion());
				}
			}
		}
		if (list.size() > 0) {
			mAdapter.setItems(getRealList());
		}
	}

	// 按投资类型取模型列表中对应的固定区间
	private List<PortfolioModelItem> getRealList() {
		// Type 0 takes indices 0 to 2, type 1 takes 3 to 6 and type 2 takes 7 to 9. If the list is
		// too short for its range, or the type is anything else, the result is empty and the empty
		// view shows.
		List<PortfolioModelItem> realList = new ArrayList<PortfolioModelItem>();
		switch (getArguments().getInt("invest_type")) {
		case 0:
			if (list.size() >= 3) {
				realList.add(list.get(0));
				realList.add(list.get(1));
				realList.add(list.get(2));
			}
			break;
		case 1:
			if (list.size() >= 7) {
				realList.add(list.get(3));
				realList.add(list.get(4));
				realList.add(list.get(5));
				realList.add(list.get(6));
			}
			break;
		case 2:
			if (list.size() >= 10) {
				realList.add(list.get(7));
				realList.add(list.get(8));
				realList.add(list.get(9));
			}
			break;
		}
		return realList;
	}
	
	/**
	 * With animate set, one container fades out while the other fades in, and then the
	 * visibilities are switched.
	 */
	public void setListShown(boolean shown, boolean animate) {
		if (mListShown == shown) {
			return;
		}
		mListShown = shown;
		if (shown) {
			if (animate) {
				mProgressContainer.startAnimation(AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_out));
				mListContainer.startAnimation(AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_in));
			}
			mProgressContainer.setVisibility(View.GONE);
			mListContainer.setVisibility(View.VISIBLE);
		} else {
			if (animate) {
				mProgressContainer.startAnimation(AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_in));
				mListContainer.startAnimation(AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_out));
			}
			mProgressContainer.setVisibility(View.VISIBLE);
			mListContainer.setVisibility(View.GONE);
		}
	}
	
	public void setListShown(boolean shown) {
		setListShown(shown, true);
	}
	
	public void setListShownNoAnimation(boolean shown) {
		setListShown(shown, false);
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		if(mAdapter != null) {
			mAdapter.clear();
		}
		if(manager != null) {
			manager.cancelAllRequests();
		}
	}

}
