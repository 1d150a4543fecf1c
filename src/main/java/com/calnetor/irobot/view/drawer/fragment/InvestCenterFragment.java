/*
 * Runs the invest center screen: a three-page pager of InvestCenterPagesFragment children, a row
 * of three tab indicators kept in step with that pager, and an auto-scrolling ad banner above
 * them. onCreateView finds the views through initView, and onActivityCreated then builds the page
 * adapter, the image loader and the ad request, so the views must exist first. Ads arrive
 * asynchronously through TradeManager. Only a successful response gives the banner its adapter and
 * page listener and stores the list that maps banner pages to dots. onPause and onResume stop and
 * restart the banner's auto-scroll.
 */
package com.calnetor.irobot.view.drawer.fragment;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;
import com.calnetor.irobot.BaseFragment;
import com.calnetor.irobot.R;
import com.calnetor.irobot.manager.TradeManager;
import com.calnetor.irobot.view.drawer.DrawerActivity;
import com.calnetor.irobot.volley.response.GetAdsResponse;
import com.calnetor.irobot.widgets.TitleBar;
import com.calnetor.irobot.widgets.ads.AutoScrollViewPager;
import com.calnetor.irobot.widgets.ads.ImagePagerAdapter;
import com.calnetor.irobot.widgets.ads.VolleyBitmapLruCache;

import java.util.ArrayList;
import java.util.List;

public class InvestCenterFragment extends BaseFragment implements View.OnClickListener {
	/**
	 * getCount returns this, so getItem receives positions 0 to 2, which each page fragment reads
	 * back as its invest_type.
	 */
	public static final int TOTAL_PAGE = 3;
	private View rootView;
	private PageAdapter adapter;
	private TradeManager manager;
	/**
	 * Items from the last successful ad response; adsPagerListener divides by its size to turn
	 * banner pages into dot positions.
	 */
	private List<GetAdsResponse.AdsItem> list;
	/**
	 * Static, so it is shared by every instance of this fragment; each onActivityCreated replaces
	 * it with a loader on a fresh request queue.
	 */
	private static ImageLoader imageLoader;
	private AutoScrollViewPager myPager;

	@Override
	public String getPageName() {
		return "投资中心";
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.invest_center_fragment, container, false);
		initView(rootView);
		return rootView;
	}

	public void initView(View v) {
		TitleBar title = (TitleBar) v.findViewById(R.id.title_bar);
		title.setTitle("投资中心");
		title.setLeftLable(R.drawable.open_left_fragment);
		// The title bar's left control opens the drawer; the cast means the host activity must be
		// a DrawerActivity.
		title.setBackClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				((DrawerActivity) getActivity()).openDrawer();
			}
		});
		v.findViewById(R.id.indicator_container_1).setOnClickListener(this);
		v.findViewById(R.id.indicator_container_2).setOnClickListener(this);
		v.findViewById(R.id.indicator_container_3).setOnClickListener(this);
		investPager = (ViewPager) v.findViewById(R.id.invest_center_pager);
		myPager = (AutoScrollViewPager) v.findViewById(R.id.invest_ads);
	}

	private ViewPager investPager;

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The child fragment manager nests the page fragments inside this fragment rather than in
		// the activity.
		adapter = new PageAdapter(getChildFragmentManager());
		investPager.setAdapter(adapter);
		investPager.setOnPageChangeListener(changeListener);
		
		// This queue serves only the banner's image loader; the ad list request itself goes
		// through TradeManager.
		RequestQueue queue = Volley.newRequestQueue(getActivity());
		imageLoader = new ImageLoader(queue, new VolleyBitmapLruCache(getActivity()));
		// Requested last so imageLoader already exists when initViewPager hands it to the banner
		// adapter.
		requestAds();
	}

	private void requestAds() {
		manager = new TradeManager();
		manager.getAdsRequest(new Response.Listener<GetAdsResponse>() {
			@Override
			public void onResponse(GetAdsResponse res) {
				initViewPager(res);
			}
		}, new Response.ErrorListener() {
			// Failures are ignored, so the banner gets no adapter and the ad list stays null.
			@Override
			public void onErrorResponse(VolleyError error) {
			}
		});
	}

	private class PageAdapter extends FragmentPagerAdapter {

		public PageAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int pos) {
			InvestCenterPagesFragment fragment = new InvestCenterPagesFragment();
			Bundle args = new Bundle();
			args.putInt("invest_type", pos);
			fragment.setArguments(args);
			return fragment;
		}

		@Override
		public int getCount() {
			return TOTAL_PAGE;
		}
	}

	private ViewPager.OnPageChangeListener changeListener = new ViewPager.OnPageChangeListener() {

		@Override
		public void onPageSelected(int pos) {
			// Swipes update the tabs here, and taps reach the same method through onClick.
			setTabState(pos);
		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

		}

		@Override
		public void onPageScrollStateChanged(int arg0) {

		}
	};
	private ViewPager.OnPageChangeListener adsPagerListener = new ViewPager.OnPageChangeListener() {

		@Override
		public void onPageSelected(int pos) {
			// 广告无限循环，页码取模得到实际位置
			pos = pos % list.size();
			// With three ads, looping page 7 gives 7 % 3 = 1, so the second dot is lit.
			setDot(pos);
		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

		}

		@Override
		public void onPageScrollStateChanged(int position) {

		}
	};

	/**
	 * Resets all three tabs to a hidden underline and black text, then highlights only pos in its
	 * own colour; a pos outside 0 to 2 leaves all three reset. The views are found through the
	 * activity, not rootView.
	 */
	protected void setTabState(int pos) {

		View line_1 = getActivity().findViewById(R.id.indicator1);
		View line_2 = getActivity().findViewById(R.id.indicator2);
		View line_3 = getActivity().findViewById(R.id.indicator3);
		TextView text_1 = (TextView) getActivity().findViewById(R.id.indicator_text_1);
		TextView text_2 = (TextView) getActivity().findViewById(R.id.indicator_text_2);
		TextView text_3 = (TextView) getActivity().findViewById(R.id.indicator_text_3);

		line_1.setVisibility(View.INVISIBLE);
		line_2.setVisibility(View.INVISIBLE);
		line_3.setVisibility(View.INVISIBLE);
		text_1.setTextColor(getActivity().getResources().getColor(android.R.color.black));
		text_2.setTextColor(getActivity().getResources().getColor(android.R.color.black));
		text_3.setTextColor(getActivity().getResources().getColor(android.R.color.black));

		switch (pos) {
		case 0:
			line_1.setVisibility(View.VISIBLE);
			text_1.setTextColor(getActivity().getResources().getColor(R.color.invest_center_blue));
			break;
		case 1:
			line_2.setVisibility(View.VISIBLE);
			text_2.setTextColor(getActivity().getResources().getColor(R.color.invest_center_yellow));
			break;
		case 2:
			line_3.setVisibility(View.VISIBLE);
			text_3.setTextColor(getActivity().getResources().getColor(R.color.invest_center_red));
			break;
		}

	}

	@Override
	public void onClick(View v) {
		// Each tap sets the tab state at once and moves the pager; if the page changes,
		// onPageSelected applies the same state again.
		switch (v.getId()) {
		case R.id.indicator_container_1:
			setTabState(0);
			investPager.setCurrentItem(0);
			break;
		case R.id.indicator_container_2:
			setTabState(1);
			investPager.setCurrentItem(1);
			break;
		case R.id.indicator_container_3:
			setTabState(2);
			investPager.setCurrentItem(2);
			break;
		}

	}

	private void initViewPager(GetAdsResponse res) {
		list = new ArrayList<GetAdsResponse.AdsItem>();
		list = res.getList();
		// The looping adapter gives the banner more pages than ads, which is why the page listener
		// reduces positions modulo the list size.
		myPager.setAdapter(new ImagePagerAdapter(getActivity(), list, imageLoader).setInfiniteLoop(true));
		myPager.setOnPageChangeListener(adsPagerListener);
		myPager.setInterval(2000);
		myPager.startAutoScroll();
	}

	/**
	 * Dims all three dots to half alpha and lights only pos; any position from 3 up leaves all
	 * dots dimmed.
	 */
	protected void setDot(int pos) {
		View oval1 = rootView.findViewById(R.id.oval1);
		View oval2 = rootView.findViewById(R.id.oval2);
		View oval3 = rootView.findViewById(R.id.oval3);

		oval1.setAlpha((float) 0.5);
		oval2.setAlpha((float) 0.5);
		oval3.setAlpha((float) 0.5);

		switch (pos) {
		case 0:
			oval1.setAlpha(1);
			break;
		case 1:
			oval2.setAlpha(1);
			break;
		case 2:
			oval3.setAlpha(1);
			break;
		default:
			break;
		}
	}

	/**
	 * Does nothing before onActivityCreated has built the adapter; otherwise it clears the pager's
	 * child views and sets the same adapter again so the pages are laid out anew.
	 */
	@Override
	public void refresh() {
		if (adapter == null || investPager == null)
			return;

		investPager.removeAllViews();
		investPager.setAdapter(adapter);
	}

	@Override
	public void onPause() {
		myPager.stopAutoScroll();
		super.onPause();
	}

	@Override
	public void onResume() {
		// The null check covers a resume before the banner view has been found.
		if (myPager != null) {
			myPager.startAutoScroll();
		}
		super.onResume();
	}
}
