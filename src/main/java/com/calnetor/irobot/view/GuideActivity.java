/*
 * Runs the first-launch introduction: it records that first launch has happened, then shows four
 * swipeable image pages with a page indicator. Login, register and direct-entry clicks all route
 * through one click handler. Login and register open their screens and close this one. Direct
 * entry chains two network calls, an anonymous login and then a trade-account request. The loading
 * dialog stays up across both calls and is dismissed on either call's error or when the second
 * succeeds and the drawer screen opens.
 */
package com.calnetor.irobot.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.calnetor.irobot.CalnetorPreference;
import com.calnetor.irobot.R;
import com.calnetor.irobot.manager.LoginManager;
import com.calnetor.irobot.view.drawer.DrawerActivity;
import com.calnetor.irobot.volley.response.AuthResponse;
import com.calnetor.irobot.volley.response.TradeAccountResponse;
import com.calnetor.irobot.widgets.MyDialog;
import com.calnetor.irobot.widgets.PageIndicator;

public class GuideActivity extends Activity implements View.OnClickListener{
	
	/**
	 * Created in onCreate and shared by both steps of the direct-entry chain.
	 */
	private MyDialog mLoadingDialog;
	private LoginManager mManager = new LoginManager();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_guide);
		
		// Written before any page is shown, so the flag is cleared even if the user leaves the
		// guide without choosing anything.
		CalnetorPreference.putIsFirstLaunch(false);
		
		ViewPager viewPager = (ViewPager)findViewById(R.id.view_pager);
		viewPager.setAdapter(new MyPagerAdapter());
		
		PageIndicator indicator = (PageIndicator)findViewById(R.id.indicator);
		indicator.setViewPager(viewPager);
		
		mLoadingDialog = new MyDialog(this, getString(R.string.later_please));
	}


	/**
	 * Builds each page on demand from one shared layout; the page returned by instantiateItem
	 * doubles as the pager's key object.
	 */
	private class MyPagerAdapter extends PagerAdapter {
		private LayoutInflater inflater = getLayoutInflater();
		
		public MyPagerAdapter() {
			super();
		}

		@Override
		public int getCount() {
			// Fixed at four, so setPage only ever sees positions 0 to 3.
			return 4;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
	    	View layout = inflater.inflate(R.layout.page_item, container, false);
	    	setPage(layout, position);
	        container.addView(layout);
	        return layout;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View)object);
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			// Works because instantiateItem returns the inflated view itself as the key.
			return view.equals(object);
		}
		
		private void setPage(View layout, int position) {
			// Every case below overwrites this default, so it only matters for a position outside
			// 0 to 3.
			int resId = R.drawable.guide_1;
			
			TextView startText = (TextView)layout.findViewById(R.id.start_text);
			
			Button login = (Button)layout.findViewById(R.id.login);
			// Buttons on every page get the listener, but only the last page's branch below makes
			// them visible.
			login.setOnClickListener(GuideActivity.this);
			Button register = (Button)layout.findViewById(R.id.register);
			register.setOnClickListener(GuideActivity.this);
			
			switch (position) {
			case 0:
				resId = R.drawable.guide_1;
				startText.setVisibility(View.VISIBLE);
				break;
			case 1:
				resId = R.drawable.guide_2;
				break;
			case 2:
				resId = R.drawable.guide_3;
				break;
			// Last page: turns on the direct-entry, login and register controls.
			case 3:
				resId = R.drawable.guide_4;
				
				View enter = layout.findViewById(R.id.direct_enter);
				enter.setVisibility(View.VISIBLE);
				enter.setOnClickListener(GuideActivity.this);
				login.setVisibility(View.VISIBLE);
				register.setVisibility(View.VISIBLE);
				break;
			}
			
			layout.setBackgroundResource(resId);
		}
	}
	
	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		switch (v.getId()) {
		case R.id.login:
			intent.setClass(this, LoginActivity.class);
			this.startActivity(intent);
			this.finish();
			break;
		case R.id.register:
			intent.setClass(this, RegisterActivity.class);
			this.startActivity(intent);
			this.finish();
			break;
		case R.id.direct_enter:
			directEntry();
			break;
		default:
			break;
		}
		
	}
	
	/**
	 * Step one of direct entry; success does not dismiss the dialog, because getTradeAccount
	 * continues the chain under it.
	 */
	private void directEntry() {
		mLoadingDialog.show();
		mManager.loginAnonymous(new Response.Listener<AuthResponse>() {
			@Override
			public void onResponse(AuthResponse response) {
				getTradeAccount();
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				mLoadingDialog.dismiss();
				Toast.makeText(GuideActivity.this, "匿名登录出错 ：" + error.getMessage(),
						Toast.LENGTH_LONG).show();
			}
		});
	}

	/**
	 * Step two of direct entry; only this success path leaves the guide, opening the drawer screen
	 * and finishing this activity.
	 */
	private void getTradeAccount() {
		mManager.requestTradeAccount(new Response.Listener<TradeAccountResponse>() {
			@Override
			public void onResponse(TradeAccountResponse res) {
				mLoadingDialog.dismiss();
				Intent intent = new Intent();
				intent.setClass(GuideActivity.this, DrawerActivity.class);
				GuideActivity.this.startActivity(intent);
				GuideActivity.this.finish();
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				mLoadingDialog.dismiss();
				Toast.makeText(GuideActivity.this, "匿名登录出错 ", Toast.LENGTH_LONG)
						.show();
			}
		});
	}
}
