/*
 * Shows the about page: a title bar, links to the feature introduction, contact and feedback
 * pages, and either the installed version number or a marker that a newer version exists. The
 * choice between those two views rests on mNewAppVersionInfo. It is seeded from UpdateChecker's
 * static lookup in onCreate and replaced by the update-check callbacks, and updateVersionUI
 * redraws from it. Tapping update check either opens the update dialog for a version already known
 * or starts a fresh check.
 */
package com.calnetor.irobot.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.calnetor.irobot.BaseActivity;
import com.calnetor.irobot.R;
import com.calnetor.irobot.upgrade.AppVersionInfo;
import com.calnetor.irobot.upgrade.UpdateChecker;
import com.calnetor.irobot.upgrade.UpdateCheckerListener;
import com.calnetor.irobot.utils.DeviceInfo;
import com.calnetor.irobot.widgets.TitleBar;

public class AboutActivity extends BaseActivity implements View.OnClickListener{
	private TextView mCurrentVersionNumber;
	/**
	 * Null while no newer version is known. When non-null, updateVersionUI shows the marker and
	 * updateCheck opens the dialog instead of checking again.
	 */
	private AppVersionInfo mNewAppVersionInfo;
	private View mNewVersionFound;
	/**
	 * A new checker is built on each update-check tap, and its listener writes its result back
	 * into mNewAppVersionInfo.
	 */
	private UpdateChecker mUpdateChecker;
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about);
		// Set before initView, whose updateVersionUI call shows the marker of a version already found.
		mNewAppVersionInfo = UpdateChecker.getNewAppVersionInfo();
		initView();
	}
	
	private void initView(){
		TitleBar title = (TitleBar) findViewById(R.id.title_bar);
		title.setTitle("关于萝卜");
		title.setBackClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
		findViewById(R.id.update_check).setOnClickListener(this);
		findViewById(R.id.feature_introduce).setOnClickListener(this);
		findViewById(R.id.contact_us).setOnClickListener(this);
		findViewById(R.id.feedback).setOnClickListener(this);
		mNewVersionFound = findViewById(R.id.new_version_found);
		mCurrentVersionNumber = (TextView)findViewById(R.id.current_version);
		// Must run after both views are looked up, because updateVersionUI dereferences them.
		updateVersionUI();
	}
	
	/**
	 * Exactly one of the two views is visible: with no known version the installed version from
	 * DeviceInfo shows, otherwise only the new-version marker does.
	 */
	private void updateVersionUI(){
		if( mNewAppVersionInfo == null){
			mNewVersionFound.setVisibility(View.GONE);
			mCurrentVersionNumber.setVisibility(View.VISIBLE);
			mCurrentVersionNumber.setText(DeviceInfo.getAppVersion());
		}else{
			mNewVersionFound.setVisibility(View.VISIBLE);
			mCurrentVersionNumber.setVisibility(View.GONE);
		}
	}
	
	@Override
	public boolean containsFragment() {
		return false;
	}

	@Override
	public String getPageName() {
		return "关于";
	}

	@Override
	public void onClick(View v) {
		// One intent serves the three navigation cases, and each case sets its target class before
		// starting it.
		Intent intent = new Intent();
		switch (v.getId()) {
		case R.id.update_check:
			updateCheck();
			break;
		case R.id.feature_introduce:
			intent.setClass(this, FeatureIntroduceActivity.class);
			startActivity(intent);
			break;
		case R.id.contact_us:
			intent.setClass(this, ContactActivity.class);
			startActivity(intent);
			break;
		case R.id.feedback:
			intent.setClass(this, FeedbackActivity.class);
			startActivity(intent);
			break;

		default:
			break;
		}
	}
	
	private void updateCheck(){
		mUpdateChecker = new UpdateChecker(this, new UpdateCheckerListener() {

					@Override
					public void onUpToDate() {
						// A check that finds nothing clears any version known before, so the
						// installed version number shows again.
						mNewAppVersionInfo = null;
						updateVersionUI();
					}


					@Override
					public boolean onNewVersionFound(AppVersionInfo newAppVersionInfo) {
						mNewAppVersionInfo = newAppVersionInfo;
						updateVersionUI();
						return true;
					}


					@Override
					public void onCheckFailed(int errorCode) {

					}
				});
		// A version already known skips the check and goes straight to the dialog. Otherwise
		// start(false) runs a check whose outcome arrives through the listener above.
		if( mNewAppVersionInfo != null ){
			mUpdateChecker.showUpdateDialog(this, mNewAppVersionInfo);
		}else{
			mUpdateChecker.start(false);
		}
	}
}
