/*
 * Splash screen that starts crash reporting, goes full-screen and initializes app-wide services.
 * After a 1.5-second timer it opens the guide, the login screen or the main drawer screen, then
 * finishes itself with a fade. It also builds and logs a small JSON of device identifiers.
 */
package com.calnetor.irobot.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.baidu.android.pushservice.PushManager;
import com.baidu.android.pushservice.PushSettings;
import com.crashlytics.android.Crashlytics;
import com.calnetor.irobot.BaseActivity;
import com.calnetor.irobot.CalnetorPreference;
import com.calnetor.irobot.R;
import com.calnetor.irobot.WeChatManager;
import com.calnetor.irobot.bean.UpdatePortfolioModelHepler;
import com.calnetor.irobot.lock.AppLockManager;
import com.calnetor.irobot.manager.LoginManager;
import com.calnetor.irobot.utils.DYLog;
import com.calnetor.irobot.utils.Utils;
import com.calnetor.irobot.view.drawer.DrawerActivity;
import com.calnetor.irobot.volley.response.AuthResponse;
import com.umeng.analytics.MobclickAgent;

public class Welcome extends BaseActivity {
	private LoginManager mManager;
	private ImageView mImageView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Crashlytics.start(this);
		// requestWindowFeature must come before setContentView; Android throws if the content view
		// is already set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_welcome);
		mImageView = (ImageView) findViewById(R.id.welcome_background);

		initApp();
		
		goToMainActivity();

        // getDeviceInfo returns null on any exception, so this may log "null".
        DYLog.e(getDeviceInfo(this));
	}

	@Override
	protected void onDestroy() {
		// Drops the bitmap reference when the screen is destroyed.
		mImageView.setImageBitmap(null);
		super.onDestroy();
	}

	private void goToMainActivity() {

		// The tick interval equals the total time, so onTick has nothing to do; the routing
		// happens once in onFinish, 1500 ms after start.
		new CountDownTimer(1500, 1500) {

			public void onTick(long millisUntilFinished) {

			}

			public void onFinish() {
				Intent intent = new Intent();
				// Checks run in order: a first launch always goes to the guide, even if logged in;
				// otherwise a logged-out user goes to login; everyone else goes to the drawer.
				if (CalnetorPreference.isFirstLaunch()) {
					intent.setClass(Welcome.this, GuideActivity.class);
					Welcome.this.startActivity(intent);
				} else if (LoginManager.isLogin() == false) {
					intent.setClass(Welcome.this, LoginActivity.class);
					Welcome.this.startActivity(intent);
				} else {
					// When an app lock exists and reports itself locked, a password lock is forced
					// before the drawer screen opens.
					if(AppLockManager.getInstance().getCurrentAppLock() != null) {// 已经设定手势密码
						if(AppLockManager.getInstance().getCurrentAppLock().isPasswordLocked()) // 当前已锁上
						 {
							AppLockManager.getInstance().getCurrentAppLock().forcePasswordLock();// 强制锁上
						}
					}
					intent.setClass(Welcome.this, DrawerActivity.class);
					Welcome.this.startActivity(intent);
				}
				// Finishing removes the splash from the back stack, so Back on the next screen
				// does not return here; the fade transition is applied after finish.
				Welcome.this.finish();

				Welcome.this.overridePendingTransition(R.anim.alpha_in,
						R.anim.alpha_out);
			}
		}.start();

	}

	private void configureUmengAnalytics() {
		// Page views are not collected automatically; each page must report itself, which is why
		// getPageName returns a name.
		MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.MANUAL);
	}

	private void initApp() {
		UpdatePortfolioModelHepler.sharedInstance().startUpdate();
		configureUmengAnalytics();
		MobclickAgent.updateOnlineConfig(this);
		
		WeChatManager.sharedInstance().createWXAPI(this);
		WeChatManager.sharedInstance().registeApp();
	}

	private void login() {

		mManager = new LoginManager();
		// Anonymous login: success starts push registration, failure is only logged.
		mManager.loginAnonymous(new Response.Listener<AuthResponse>() {
			@Override
			public void onResponse(AuthResponse response) {
				startBadiduPush();
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				DYLog.e("error = " + error.getMessage());
			}
		});

	}
	
	public void startBadiduPush() {
		// Push work starts only when not already bound, using login type 0 and the "api_key"
		// meta-data value.
		if (!Utils.hasBind(getApplicationContext())) {
			PushSettings.enableDebugMode(this, false);
			Utils.logStringCache = Utils.getLogText(getApplicationContext());

			// login type 0: API key
			PushManager.startWork(getApplicationContext(),
					0,
					Utils.getMetaValue(this, "api_key"));
		}
	}
	
	@Override
	public boolean containsFragment() {
		return false;
	}
	
	@Override
	public String getPageName() {
		return "欢迎";
	}

    /**
     * Builds {"mac":..., "device_id":...}. The device id comes from TelephonyManager, falls back
     * to the Wi-Fi MAC, then to ANDROID_ID; for example an empty telephony id and a null MAC give
     * ANDROID_ID. Any exception, such as a missing permission, prints the stack trace and returns
     * null.
     */
    public static String getDeviceInfo(Context context) {
        try{
            org.json.JSONObject json = new org.json.JSONObject();
            android.telephony.TelephonyManager tm = (android.telephony.TelephonyManager) context
                    .getSystemService(Context.TELEPHONY_SERVICE);
            String device_id = tm.getDeviceId();
            android.net.wifi.WifiManager wifi = (android.net.wifi.WifiManager) context
                    .getSystemService(Context.WIFI_SERVICE);
            String mac = wifi.getConnectionInfo().getMacAddress();
            json.put("mac", mac);
            if(TextUtils.isEmpty(device_id) )
                device_id=mac;
            if(TextUtils.isEmpty(device_id) )
                device_id = android.provider.Settings.Secure.getString(context.getContentResolver(),
                        android.provider.Settings.Secure.ANDROID_ID);
            json.put("device_id", device_id);
            return json.toString();
        }catch(Exception e){
            e.printStackTrace();
        }
        return null;
    }
}
