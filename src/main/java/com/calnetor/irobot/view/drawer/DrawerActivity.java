/*
 * Hosts the main screen: a left drawer menu plus a content area whose fragment is chosen from the
 * current portfolio. When no portfolio is recorded, a tappable loading view is shown instead of
 * the drawer. Tapping it fetches the trade account and then the portfolio, reveals the drawer and
 * picks a page. Page changes go through wantSwitch and currentPage. A caller sets the wanted page,
 * and switchFragment runs at once, after the drawer closes, or in onResume through needSwitch or
 * needSelectPage. Trade type changes are likewise held in wantTradeType and applied when the
 * drawer closes.
 */
package com.calnetor.irobot.view.drawer;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.drawerlayout.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.calnetor.irobot.BaseFragment;
import com.calnetor.irobot.BaseFragmentAcitivity;
import com.calnetor.irobot.DialogFactory;
import com.calnetor.irobot.R;
import com.calnetor.irobot.RoboApplication;
import com.calnetor.irobot.bean.Portfolio;
import com.calnetor.irobot.manager.LoginManager;
import com.calnetor.irobot.manager.MyPortfolioManager;
import com.calnetor.irobot.trade.TradeConstants;
import com.calnetor.irobot.trade.TradingHelper;
import com.calnetor.irobot.trade.bean.MobclickAgentHelper;
import com.calnetor.irobot.upgrade.UpdateChecker;
import com.calnetor.irobot.utils.UserManager;
import com.calnetor.irobot.view.drawer.fragment.InvestCenterFragment;
import com.calnetor.irobot.view.drawer.fragment.LeftFragment;
import com.calnetor.irobot.view.drawer.fragment.MyAssetsFragment;
import com.calnetor.irobot.view.drawer.fragment.PortfolioPositionFragment;
import com.calnetor.irobot.view.drawer.fragment.SettingFragment;
import com.calnetor.irobot.view.drawer.fragment.StartInvestFragment;
import com.calnetor.irobot.volley.response.MyPortfolioResponse;
import com.calnetor.irobot.volley.response.RoboError;
import com.calnetor.irobot.volley.response.TradeAccountResponse;

public class DrawerActivity extends BaseFragmentAcitivity implements DrawerLayout.DrawerListener {

	/**
	 * Page identifiers stored in currentPage and wantSwitch; NONE is the starting value, so the
	 * first switchFragment call can never match it and return early.
	 */
	public static final int NONE = 0;
	public static final int START_INVEST = 1;
	public static final int MY_ASSET = 2;
	public static final int INVEST_CENTER = 3;
	public static final int SETTING = 4; 
	public static final int PORTFOLIO_POSITION = 5;
	
	private ImageView loadingImage;
	private TextView loadingText;
	
	/**
	 * currentPage is the page whose fragment sits in content_frame; wantSwitch, declared next, is
	 * the requested page that switchFragment compares against it.
	 */
	private int currentPage = NONE;
	private int wantSwitch;
	/**
	 * needSwitch and needSelectPage hand work to onResume: onNewIntent sets needSwitch, and the
	 * portfolio response sets needSelectPage when the fragment manager has already saved its
	 * state.
	 */
	private boolean needSwitch;
	private boolean needSelectPage;
	
	private LeftFragment fragment;
	private DrawerLayout mDrawerLayout;
	private BaseFragment mCurrentFragment;
	
	private View container;
	
	/**
	 * currentTradeType is the trade type last applied; wantTradeType is recorded only while
	 * MY_ASSET or INVEST_CENTER is showing and is applied in onDrawerClosed.
	 */
	private String currentTradeType;
	private String wantTradeType;
	
	@Override
	public boolean containsFragment() {
		return true;
	}
	
	@Override
	public String getPageName() {
		return "主页";
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.drawer_activity);

		// 初始化DrawerLayout
		mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
		mDrawerLayout.setDrawerListener(this);

		loadingImage = (ImageView) findViewById(R.id.loading);
		loadingText = (TextView) findViewById(R.id.advise);
		
		// The image container is the view shown while no portfolio is known; tapping it restarts
		// the whole account-and-portfolio load.
		container = (View) findViewById(R.id.image_container);
		container.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				checkHasPortfolio();
			}
		});
		
		// The left menu fragment is added on create unless one was restored, regardless of
		// whether a portfolio exists.
		addLeftFragemnt();
		
		// Without a stored portfolio the drawer stays hidden until requestMyPortfolio succeeds;
		// with one, the content page is chosen immediately.
		if (!UserManager.hasPortfolio()) {
			checkHasPortfolio();
			mDrawerLayout.setVisibility(View.GONE);
			container.setVisibility(View.VISIBLE);
		} else {
			container.setVisibility(View.GONE);
			mDrawerLayout.setVisibility(View.VISIBLE);
			selectPage();
		}
		
		// The application-level flag limits the update check to the first DrawerActivity creation
		// in the process.
		if (!RoboApplication.getApplication().isUpdateChecked()) {
			RoboApplication.getApplication().setUpdateChecked(true);
			new UpdateChecker(this, null).start(true);
		}
	}
	
	@Override
	protected void onNewIntent(Intent intent) {
		setIntent(intent);
		
        // The "switch_to_my_asset" extra asks for the asset page; if the current portfolio is
        // empty, the start-invest page is chosen instead.
        boolean displayMyAsset = intent.getBooleanExtra("switch_to_my_asset", false);
        
        if (displayMyAsset) {
        	if (MyPortfolioManager.getCurrentPortfolio().isEmpty()) {
        		wantSwitch = START_INVEST;
        		needSwitch = true;
        	} else {
	            wantSwitch = MY_ASSET;
	    		// When the asset page is already shown it is refreshed in place rather than
	    		// recreated; otherwise needSwitch leaves the replace to onResume, which follows
	    		// onNewIntent when the activity comes forward.
	    		if (currentPage == wantSwitch) {
	    			if (mCurrentFragment != null) {
	    				mCurrentFragment.refresh();
	    			}
	    		} else {
	    			needSwitch = true;
	    		}
        	}
    	} else {
    		// Without the extra, the same portfolio check as onCreate runs, but a known portfolio
    		// routes to MY_ASSET or START_INVEST through needSwitch, so selectPage's EMPTY_HOLDING
    		// test is not applied here.
    		if (!UserManager.hasPortfolio()) {
    			checkHasPortfolio();
    			mDrawerLayout.setVisibility(View.GONE);
    			container.setVisibility(View.VISIBLE);
    		} else {
    			container.setVisibility(View.GONE);
    			mDrawerLayout.setVisibility(View.VISIBLE);
    			if (!MyPortfolioManager.getCurrentPortfolio().isEmpty()) {
		            wantSwitch = MY_ASSET;
		    		if (currentPage == wantSwitch) {
		    			if (mCurrentFragment != null) {
		    				mCurrentFragment.refresh();
		    			}
		    		} else {
		    			needSwitch = true;
		    		}
    			} else {
        			wantSwitch = START_INVEST;
            		needSwitch = true;
    			}
    		}
    	}
		super.onNewIntent(intent);
	}

	@Override
	protected void onResume() {
		// If both flags are set, selectPage overwrites wantSwitch first, so the following
		// switchFragment sees the page selectPage already showed and normally returns early.
		if (needSelectPage) {
			needSelectPage = false;
			selectPage();
		}
		if (needSwitch) {
			switchFragment();
			needSwitch = false;
		}
		
		super.onResume();
	}
	
	protected void checkHasPortfolio() {
		// Two-step load: the trade account request must succeed before the portfolio is requested.
		// Either failure stops the spinner and restores the tap-to-load text, so a tap on the
		// container can retry.
		startLoadingAnimation();
		
		LoginManager loginManager = new LoginManager();
		loginManager.requestTradeAccount(new Response.Listener<TradeAccountResponse>() {

			@Override
			public void onResponse(TradeAccountResponse res) {
				requestMyPortfolio();
			}
			
		}, new Response.ErrorListener() {

			@Override
			public void onErrorResponse(VolleyError error) {
				loadingImage.clearAnimation();
				loadingText.setText(getString(R.string.click_loading));
				// A duration of 1 is Toast.LENGTH_LONG.
				Toast.makeText(DrawerActivity.this, "加载数据出错 ：" + error.getMessage(), 1).show();
			}
		});
	}
	
	private void startLoadingAnimation() {
		loadingText.setText(getString(R.string.later_please)); 
		loadingImage.setVisibility(View.VISIBLE);
		// A linear interpolator makes the spinner turn at constant speed instead of easing in and
		// out.
		Animation operatingAnim = AnimationUtils.loadAnimation(this, R.anim.rotate_animation);
		LinearInterpolator lin = new LinearInterpolator();
		operatingAnim.setInterpolator(lin);

		loadingImage.startAnimation(operatingAnim);
	}
	
	private void requestMyPortfolio() {
		MyPortfolioManager portfolioManager = new MyPortfolioManager();
		portfolioManager.requestMyPortfolio(new Response.Listener<MyPortfolioResponse>() {

			@Override
			public void onResponse(MyPortfolioResponse response) {
				// The response can arrive after the activity is destroyed; the callback then quits
				// without touching views or fragments.
				if (getSupportFragmentManager().isDestroyed()) {
					return;
				}
				container.setVisibility(View.GONE);
				mDrawerLayout.setVisibility(View.VISIBLE);
				
				// After the state is saved a commit would throw, so page selection waits for
				// onResume through needSelectPage.
				if (getSupportFragmentManager().isStateSaved()) {
					needSelectPage = true;
					return;
				}
				selectPage();
			}
			
		}, new Response.ErrorListener() {

			@Override
			public void onErrorResponse(VolleyError volleyError) {
				loadingImage.clearAnimation();
				loadingText.setText(getString(R.string.click_loading));
				
				// Only a RoboError with error code 510 opens the DialogFactory dialog. Its button
				// starts TradingHelper authentication, whose onFinish calls requestMyPortfolio
				// again, so a successful authentication retries the load. Any other error only
				// shows a toast.
				if (volleyError instanceof RoboError && ((RoboError)volleyError).getErrorCode() == 510){
					AlertDialog dialog = DialogFactory.createSeltadexTokenExprieDialog(DrawerActivity.this, new DialogInterface.OnClickListener() {

	                    @Override
						public void onClick(DialogInterface dialog, int which) {
	                            TradingHelper.getInstance().authentication(DrawerActivity.this, new TradingHelper.AuthenticationReportListener(){

									@Override
									public void onStart() {
										startLoadingAnimation();
									}

									@Override
									public void onFinish() {
										requestMyPortfolio();
									}

									@Override
									public void onError() {
										loadingImage.clearAnimation();
										loadingText.setText(getString(R.string.click_loading));
										Toast.makeText(DrawerActivity.this, "加载数据出错", Toast.LENGTH_LONG).show();
									}
								});
	                        dialog.dismiss();
	                    }
	                });
	                dialog.show();
				} else {
					Toast.makeText(DrawerActivity.this, "加载数据出错 ：" + volleyError.getMessage(), 1).show();
				}
			}
		});
	}
	
	private void selectPage() {
		// Example: a non-empty portfolio with status "EMPTY_HOLDING" opens PORTFOLIO_POSITION; a
		// null or other status opens MY_ASSET; an empty portfolio opens START_INVEST.
		if (!MyPortfolioManager.getCurrentPortfolio().isEmpty()) {
			if (MyPortfolioManager.getCurrentPortfolio().getStatus() != null
					&& MyPortfolioManager.getCurrentPortfolio().getStatus()
							.equals("EMPTY_HOLDING")) {
				wantSwitch = PORTFOLIO_POSITION;
			} else {
				wantSwitch = MY_ASSET;
			}
			switchFragment();
		} else {
			wantSwitch = START_INVEST;
			switchFragment();
		}
	}
	
	public void updateRiskLevel() {
	}
	
	/**
	 * Used by the menu: while the drawer is open the switch waits for onDrawerClosed, which calls
	 * switchFragment, so the replace happens after the drawer has closed.
	 */
	public void switchFragment(int frag) {
    	wantSwitch = frag;
    	
    	if (mDrawerLayout.isDrawerOpen(Gravity.LEFT)) {
    		closeDrawer();
    	} else {
    		switchFragment();
    	}
    }
	
	/**
	 * Only records the type while MY_ASSET or INVEST_CENTER is showing; nothing is refreshed until
	 * the drawer closes.
	 */
	public void switchTradeType(String tradeType) {
    	if (currentPage == MY_ASSET
    			|| currentPage == INVEST_CENTER) {
    		wantTradeType = tradeType;
    	}
    }
	
	private void switchTradeType() {
		// The current fragment is refreshed when the wanted type differs from the applied one.
		// Example: current "A" and wanted null makes current null and refreshes; both null does
		// nothing.
		if (currentTradeType != null || wantTradeType != null) {
			if (wantTradeType == null || !wantTradeType.equals(currentTradeType)) {
				currentTradeType = wantTradeType;
				mCurrentFragment.refresh();
			}
		}
	}

	private void addLeftFragemnt() {
		// Both paths leave the fragment field set, which updateLeftData relies on when the drawer
		// opens.
		FragmentManager fragmentManager = getSupportFragmentManager();
		fragment = (LeftFragment) fragmentManager.findFragmentById(R.id.left_containaer);
		if (fragment != null) {
			return;
		}
		FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
		fragment = new LeftFragment();
		fragmentTransaction.add(R.id.left_containaer, fragment);
		fragmentTransaction.commit();
	}

	public void updateLeftData() {
		fragment.updateData();
	}
	
	public void closeDrawer() {

		mDrawerLayout.closeDrawer(Gravity.LEFT);

	}

	public void openDrawer() {
		MobclickAgentHelper.onSlideMenuEvent();
		mDrawerLayout.openDrawer(Gravity.LEFT);
	}

	@Override
	public void onDrawerClosed(View drawerView) {
		// Closing the drawer applies both pending requests: the page switch first, then the trade
		// type, so a refresh reaches the fragment that is shown after the switch.
		switchFragment();
    	switchTradeType();
	}

	@Override
	public void onDrawerOpened(View drawerView) {
		// Opening the drawer refreshes the menu's data each time.
		updateLeftData();
	}

	@Override
	public void onDrawerSlide(View drawerView, float slideOffset) {
	}

	@Override
	public void onDrawerStateChanged(int newState) {
	}

	public void setRealAccount(boolean isReal) {
	}
	
	/**
     * 切换Fragment
     */
	private void switchFragment() {
		// Asking for the page already shown normally does nothing. The one exception is MY_ASSET
		// for a "FUND" portfolio whose status is EMPTY_HOLDING: it is redirected to
		// PORTFOLIO_POSITION and rebuilt.
		if (currentPage == wantSwitch) {
			if (wantSwitch == MY_ASSET) {
				Portfolio portfolio = MyPortfolioManager.getCurrentPortfolio();
				if (portfolio.getType().equals("FUND")) {
					if (portfolio.getStatus() != null && portfolio.getStatus().equals(TradeConstants.PORTFOLIO_STATUS.EMPTY_HOLDING.toString())) {
						wantSwitch = PORTFOLIO_POSITION;
					} else {
						return;
					}
				} else {
					return;
				}
			} else {
				return;
			}
		}
		currentPage = wantSwitch;
		BaseFragment fragment = null;

		// PORTFOLIO_POSITION takes its id from the current portfolio under "portfolioId", while
		// MY_ASSET takes UserManager's id under "id"; an id of zero or less leaves the fragment
		// without arguments.
		if (currentPage == PORTFOLIO_POSITION) {
			fragment = new PortfolioPositionFragment();
			long id = MyPortfolioManager.getCurrentPortfolio().getId();
			if (id > 0) {
				Bundle b = new Bundle();
				b.putLong("portfolioId", id);
				fragment.setArguments(b);
			}
		} else if (currentPage == START_INVEST) {
			currentPage = START_INVEST;
			fragment = new StartInvestFragment();
		} else if (currentPage == MY_ASSET) {
			currentPage = MY_ASSET;
			fragment = new MyAssetsFragment();
			
			long id = UserManager.getPortfolioId();
			if (id > 0) {
				Bundle b = new Bundle();
				b.putLong("id", id);
				fragment.setArguments(b);
			}
		} else if (currentPage == INVEST_CENTER) {
			currentPage = INVEST_CENTER;
			fragment = new InvestCenterFragment();
		} else if (currentPage == SETTING) {
			currentPage = SETTING;
			fragment = new SettingFragment();
		} else {
			currentPage = NONE;
		}
		
		// replace drops the previous content fragment; mCurrentFragment then tracks the new one,
		// so later refresh calls reach it.
		getSupportFragmentManager().beginTransaction()
				.replace(R.id.content_frame, fragment)
				.commit();
		
		mCurrentFragment = fragment;
	}

}
