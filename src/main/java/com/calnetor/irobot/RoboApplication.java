/*
 * Application subclass that sets up process-wide services once at startup and keeps shared state
 * for the rest of the app. onCreate publishes the instance, loads server configuration, starts
 * Baidu push, schedules the app lock, configures the image loader and brings up the Seltadex SDK
 * with its credentials. Other classes reach this object through getApplication() to get the lazily
 * built Volley queue, to register and later finish a set of start-flow activities, and to keep an
 * in-memory flag for whether an update check has run.
 */
package com.calnetor.irobot;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.os.StrictMode;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.Volley;
import com.baidu.frontia.FrontiaApplication;
import com.calnetor.irobot.lock.AppLockManager;
import com.calnetor.irobot.seltadex.SeltadexSdkDemoEnvSettings;
import com.calnetor.irobot.seltadex.SeltadexSdkDemoLogHandler;
import com.calnetor.irobot.seltadex.SeltadexSdkDemoUserConfig;
import com.calnetor.irobot.seltadex.data.SeltadexSdkDemoDataManager;
import com.calnetor.irobot.utils.ServerConfig;
import com.calnetor.irobot.view.LicenseActivity;
import com.calnetor.irobot.view.LoginActivity;
import com.calnetor.irobot.view.RegisterActivity;
import com.calnetor.irobot.view.SetPasswordActivity;
import com.calnetor.irobot.view.Welcome;
import com.calnetor.irobot.volley.HttpsStack;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.seltadex.sdk.SeltadexSdkInitializer;
import com.seltadex.sdk.env.SeltadexSdkEnv;
import com.seltadex.sdk.logging.SeltadexSdkLogger;

import java.util.ArrayList;
import java.util.List;

public class RoboApplication extends Application{

    private static RoboApplication sInstance;

    private RequestQueue mRequestQueue;
	
	private List<Activity> startActivities = new ArrayList<Activity>();
	
	private boolean mIsUpdateChecked;
	
	@Override
	public void onCreate() {
		super.onCreate();
		// Set first because the app-lock task and the preference helpers call getApplication(),
		// which returns null until this line runs.
		sInstance = this;

        ServerConfig.sharedInstance().read(this);

        // 初始化百度推送
        FrontiaApplication.initFrontiaApplication(this);
        
        // enable applock when app start.
        enableAppLock();

        initImageLoader();
        // 数米
        SeltadexSdkInitializer.init(this);
        // Existing observers are removed before adding the log handler, so SDK log events reach
        // exactly one handler even if this setup runs again.
        SeltadexSdkLogger.getInstance().deleteObservers();
        SeltadexSdkLogger.getInstance().addObserver(new SeltadexSdkDemoLogHandler());
        SeltadexSdkEnv.switchToOnline();
        SeltadexSdkEnv.setPluginVersion(1);

        SeltadexSdkDemoEnvSettings.saveDisc(this);
        initDataManager(this);
	}

    /**
     * Static and public so the four consumer and access credentials can be pushed into the data
     * manager again from outside onCreate.
     */
    public static void initDataManager(Context context) {
        SeltadexSdkDemoDataManager.getInstance().setConsumerKey(SeltadexSdkDemoUserConfig.CONSUMER_KEY);
        SeltadexSdkDemoDataManager.getInstance().setConsumerSecret(SeltadexSdkDemoUserConfig.CONSUMER_SECRET);
        SeltadexSdkDemoDataManager.getInstance().setAccessToken(SeltadexSdkDemoUserConfig.ACCESS_TOKEN);
        SeltadexSdkDemoDataManager.getInstance().setAccessTokenSecret(SeltadexSdkDemoUserConfig.TOKEN_SECRET);
    }

    private void enableAppLock() {
        // Runs on AsyncTask's background executor, so onCreate returns without waiting and the
        // lock may become active slightly after the first activity starts.
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                AppLockManager.getInstance().enableDefaultAppLockIfAvailable(RoboApplication.getApplication());
                String[] activitys = {
                        Welcome.class.getName(),
                        LoginActivity.class.getName(),
                        RegisterActivity.class.getName(),
                        SetPasswordActivity.class.getName(),
                        LicenseActivity.class.getName(),
                };
                // The listed welcome, login, registration, password and license screens are
                // excluded from the lock; this must follow enableDefaultAppLockIfAvailable because
                // it configures the lock that call sets up.
                AppLockManager.getInstance().getCurrentAppLock().setDisabledActivities(activitys);
            }
        });
    }

    /**
     * 配置Universal Image loader
     */
    private void initImageLoader() {
        ImageLoaderConfiguration config = ImageLoaderConfiguration.createDefault(this);
        ImageLoader.getInstance().init(config);
    }
	
	public static RoboApplication getApplication() {
		return sInstance;
	}

    /**
     * Built on the first call and then reused; requests go through the HTTPS stack, and Volley's
     * debug logging is turned off at creation.
     */
    public RequestQueue getRequestQueue() {
        if (mRequestQueue == null) {
            HttpsStack stack = new HttpsStack();
            mRequestQueue = Volley.newRequestQueue(getApplicationContext(), stack);
            VolleyLog.DEBUG = false;
        }

        return mRequestQueue;
    }
	
	/**
	 * Keeps each activity at most once, so a repeated call for the same instance does not make it
	 * finish twice.
	 */
	public void addStartActivitiy(Activity activity) {
		if (!startActivities.contains(activity)) {
			startActivities.add(activity);
		}
	}
	
	/**
	 * Finishes every registered activity and then empties the list, which also drops the
	 * references held to them.
	 */
	public void finishAllStartActivities() {
		for (Activity item : startActivities) {
			item.finish();
		}
		startActivities.clear();
	}
	
	@TargetApi(Build.VERSION_CODES.GINGERBREAD)
	private void openStrictMode() {
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder()
                .detectAll()
                .penaltyLog()
                .penaltyDialog()
                .build());

        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder()
                .detectAll()
                .penaltyLog()
                .build());
    }

    /**
     * Held only in memory, so it reads false again after the process restarts.
     */
    public boolean isUpdateChecked() {
		return mIsUpdateChecked;
	}
	
	public void setUpdateChecked(boolean check) {
		this.mIsUpdateChecked = check;
	}
}
