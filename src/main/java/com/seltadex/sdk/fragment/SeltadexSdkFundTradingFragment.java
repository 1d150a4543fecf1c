/*
 * Hosts the fund-trading web plugin inside an Android fragment. On activity creation it checks
 * network and storage, asks the plugin verifier whether the local plugin needs updating, and then
 * loads the trading page into a WebView kept on a stack inside a FrameLayout. The update callbacks
 * drive a progress dialog and, once the update is done, run the load again. URL interception maps
 * a local-page prefix onto HTML files on storage, and each finished page receives the trading
 * parameters as JSON through a JavaScript call. A payment delegate starts an external payment
 * activity and sets a flag so that onResume passes the result back to the page, while subclasses
 * supply the quit behaviour and an optional loading view.
 */
package com.seltadex.sdk.fragment;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.lanvilio.chinapay.activity.Initialize;
import com.lanvilio.chinapay.util.CPGlobaInfo;
import com.lanvilio.chinapay.util.Utils;
import com.seltadex.sdk.ISeltadexSdkDataBridge;
import com.seltadex.sdk.SeltadexSdkFundTradingFunction;
import com.seltadex.sdk.bridge.SeltadexSdkDataBridgeProxy;
import com.seltadex.sdk.business.SeltadexSdkFundTradingHelper;
import com.seltadex.sdk.data.bean.UpdateManifestBean;
import com.seltadex.sdk.data.param.SeltadexSdkChinaPayParam;
import com.seltadex.sdk.data.param.SeltadexSdkChinaPayResult;
import com.seltadex.sdk.data.param.trade.SeltadexSdkTradeParamBase;
import com.seltadex.sdk.delegate.chinapay.IChinaPaySdkDelegate;
import com.seltadex.sdk.env.SeltadexSdkEnv;
import com.seltadex.sdk.logging.SeltadexSdkLogger;
import com.seltadex.sdk.update.SeltadexSdkWbPluginVerification;
import com.seltadex.sdk.utils.SeltadexSdkNetWorkUtil;
import com.seltadex.sdk.utils.SeltadexSdkSdCardUtil;
import com.seltadex.sdk.widget.SeltadexSdkWebChromeClient;
import com.seltadex.sdk.widget.SeltadexSdkWebView;
import com.seltadex.sdk.widget.SeltadexSdkWebViewClient;

import java.util.Locale;
import java.util.Stack;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * <br>
 * 类描述: 抽象的基金交易插件Fragment<br>
 *
 */

public abstract class SeltadexSdkFundTradingFragment extends Fragment implements KeyEvent.Callback,
		SeltadexSdkWebViewClient.ISeltadexSdkWebViewClientEvtHandler,
		SeltadexSdkWbPluginVerification.ISeltadexUpdateListener {

	/** 日志Tag **/
	private static final String LogTag = SeltadexSdkFundTradingFragment.class
			.getName();

	/** Activity **/
	private Activity mActivity;
	/** WebView内容展示界面 **/
	private FrameLayout mContentView;
	/** 进入动画 **/
	private Animation mAnimationPageEnter;
	/** 离开动画 **/
	private Animation mAnimationPageLeave;
	/** 代理 **/
	private SeltadexSdkDataBridgeProxy dataBridgeProxy;
	/** 需要传递给Web页面的数据 **/
	private AtomicReference<String> mNecessaryData;
	/** 上一次重定向后URL **/
	private AtomicReference<String> mLastOverrideUrl;
	/** WebView容器，后进先出负责展示 **/
	private Stack<SeltadexSdkWebView> mWebViewContainer;
	/** WebViewClient **/
	private SeltadexSdkWebViewClient mWebViewClient;
	/** WebChromeClient **/
	private SeltadexSdkWebChromeClient mWebWebChromeClient;
	/** Loading界面 **/
	private View mLoadingView;
	/** 基金交易WebView **/
	private SeltadexSdkWebView mWebView;
	/** 对话框标题 **/
	private String dialogTitle = "基金交易";
	/** 禁用详细错误提示 **/
	private boolean disableShowDetailError = true;
	/** 是否更新 **/
	private AtomicBoolean needUpdated = new AtomicBoolean(false);
	/** 是否获取ChinaPay结果 **/
	private AtomicBoolean acquiringChinaPayResult = new AtomicBoolean(false);
	/** 插件更新Dialog **/
	private ProgressDialog mProgressDialog;
	/** Handler **/
	private Handler mHandler = new Handler();
	/** ALertDialog **/
	private AlertDialog mAlertDialog;
	/** 插件验证更新 **/
	private SeltadexSdkWbPluginVerification verification;

	/** ChinaPay代理 **/
	private ChinaPaySdkDelegate cpay = new ChinaPaySdkDelegate();

	/**
	 * 获取对话框标题
	 *
	 * @return 标题
	 */
	protected String getDialogTitle() {
		// Every alert, progress and exception dialog takes its title from here; callers check
		// TextUtils.isEmpty, so an empty title leaves the dialogs untitled.
		return dialogTitle;
	}

	/**
	 * 禁用详细错误按钮
	 *
	 * @param val
	 */
	public void setDisableShowError(boolean val) {
		// When false, update-failure dialogs gain a details button that opens the stack-trace
		// dialog. The default is true, which hides that button.
		disableShowDetailError = val;
	}

	/**
	 * 设置同步基金交易数据
	 *
	 * @param dataBridge 回调接口
	 */
	public void setDataBridge(ISeltadexSdkDataBridge dataBridge) {
		// The proxy is handed to each WebView when createAndInitiateSeltadexSdkWebView builds it,
		// so this must be called before onActivityCreated creates the WebView, or that view
		// receives a null proxy.
		dataBridgeProxy = new SeltadexSdkDataBridgeProxy(
				dataBridge);
	}

	/**
	 * 退出SDK
	 */
	public void quitSdk() {
		// Passes control to the subclass's doQuitSdk. Dialog exits, back presses with no page to
		// return to, and quit requests from the WebView all end here.
		doQuitSdk();
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Kept for building dialogs, intents and WebViews; onCreate depends on it, and attach
		// comes before create in the fragment lifecycle.
		this.mActivity = activity;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This one client and the chrome client created below are shared by every WebView built in
		// createAndInitiateSeltadexSdkWebView, and the client reports page events back to this
		// fragment.
		mWebViewClient = new SeltadexSdkWebViewClient(
				mActivity);
		mWebViewClient.setWebViewEvtHandler(this);
		mWebWebChromeClient = new SeltadexSdkWebChromeClient();
		// Both start empty. mNecessaryData is filled by the trading actions and used up by the
		// next finished page; mLastOverrideUrl holds the last local URL that was redirected.
		mNecessaryData = new AtomicReference<String>("");
		mLastOverrideUrl = new AtomicReference<String>("");
		mWebViewContainer = new Stack<SeltadexSdkWebView>();
		// The default getLoadingView returns null, in which case onActivityCreated adds no loading
		// view.
		mLoadingView = getLoadingView();
		verification =  SeltadexSdkWbPluginVerification.getInstance(mActivity);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// A bare FrameLayout fills the parent. The loading view and WebViews are stacked in it, so
		// the last child is the visible page, which getTopView relies on.
		mContentView = new FrameLayout(mActivity);
		FrameLayout.LayoutParams layoutParam = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.MATCH_PARENT);
		mContentView.setLayoutParams(layoutParam);
		return mContentView;
	}

	/**
	 * 显示提示对话框
	 *
	 * @param message 消息
	 */
	public void showAlertDialog(String message) {
		// Null or empty messages are ignored. The dialog cannot be cancelled, so its only exit is
		// the OK button, which quits the SDK.
		if (!TextUtils.isEmpty(message)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(
                    getActivity());
            if (!TextUtils.isEmpty(getDialogTitle())) {
                builder.setTitle(getDialogTitle());
            }
            builder.setMessage(message);
            builder.setCancelable(false);
            builder.setPositiveButton("确定",
                    new Dialog.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog,
                                            int which) {
                            dialog.dismiss();
                            quitSdk();
                        }
                    });
            AlertDialog dialog = builder.create();
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Initiate
		acquiringChinaPayResult.set(false);
		if (mLoadingView != null) {
			mContentView.addView(mLoadingView);
		}
		// The WebView is created now but is attached to the layout only when a trading action
		// runs, so it stays hidden while the checks run.
		mWebView = createAndInitiateSeltadexSdkWebView();
		// Network is checked before storage. Either failure shows the blocking alert, and then no
		// update check or page load follows.
		if (!SeltadexSdkNetWorkUtil.isConnected(getActivity())) {
			showAlertDialog("无法连接服务器，请检查网络连接");
            SeltadexSdkLogger.getInstance().log(Log.WARN,
                    LogTag, "无法连接服务器，请检查网络连接");
		} else if (!SeltadexSdkSdCardUtil.existBaseDir(getActivity())) {
            showAlertDialog("未检测到SD卡，请检查设置");
            SeltadexSdkLogger.getInstance().log(Log.WARN, LogTag,
		        "未检测到SD卡，请检查设置");
		} else {		   
		    // 提示读取交易插件
	        if (SeltadexSdkEnv.isBackupUpdate()) {
	            Toast.makeText(
	                    getActivity(),
	                    "当前从【测试服务器】更新交易插件\n切换到【正式地址】不会弹出此提示",
	                    Toast.LENGTH_LONG).show();
	            SeltadexSdkLogger.getInstance().log(
	                    Log.INFO,
	                    LogTag,
	                    "当前从【测试服务器】更新交易插件，切换到【正式地址】不会弹出此提示");
	        }
			
			// The outcome of the update check decides the next step: a failure shows its
			// description, a current plugin goes straight to doAction, and a needed update asks
			// the user first. UI work is posted to mHandler and guarded by canContinue, so no
			// dialog is built for a finishing or destroyed activity.
			verification.checkPluginsNeedUpdate(new SeltadexSdkWbPluginVerification.ISeltadexCheckUpdateListener() {
				@Override
				public void onCheckFailed(final String description, Throwable tr, Object sender) {
					mHandler.post(new Runnable() {						
						@Override
						public void run() {
							if (canContinue()) {
								showAlertDialog(description);
							}
						}
					});					
				}

				@Override
				public void onCheckDone(Object sender) {
					// doAction posts its own work to mHandler, so this callback needs no post of
					// its own.
					if (canContinue()) {
						doAction();
					}					
				}

				@Override
				public void onCheckNeedUpdate(SeltadexSdkWbPluginVerification.CheckAssetsResult assetsMd5Result, final UpdateManifestBean updateManifestBean, Object sender) {
					mHandler.post(new Runnable() {						
						@Override
						public void run() {
							if (canContinue()) {
								// Records that an update is pending, so the trading action plays
								// the enter animation when it first attaches the WebView.
								needUpdated.set(true);								
								AlertDialog.Builder builder = new AlertDialog.Builder(
								        mActivity);
								if (!TextUtils.isEmpty(getDialogTitle())) {
									builder.setTitle(getDialogTitle());					
								}
								// The built-in prompt is used unless the manifest supplies a
								// non-empty update description.
								String updateDescribe = "基金交易插件有更新，是否更新？";
								if (updateManifestBean != null && !TextUtils.isEmpty(updateManifestBean.getUpdateDescribe())) {
									updateDescribe = updateManifestBean.getUpdateDescribe();
								}
								builder.setMessage(updateDescribe);
								builder.setPositiveButton("立即更新", new DialogInterface.OnClickListener() {	            
	                    	        @Override
	                    	        public void onClick(DialogInterface dialog, int which) {
	                    	        	dialog.dismiss();
	                    	        	// Passing this fragment as the listener makes the verifier
	                    	        	// report download progress and the result through the
	                    	        	// update callbacks further down.
	                    	        	verification.executeUpdate(updateManifestBean.getUpdateURL(),SeltadexSdkFundTradingFragment.this);	            			 
	                    	        }
                    	        });
	                    	    // Declining and cancelling both quit the SDK, so this dialog gives
	                    	    // no way to go on with the current plugin.
	                    	    builder.setNegativeButton("暂不更新", new DialogInterface.OnClickListener() {
	                    	        @Override
	                    	        public void onClick(DialogInterface dialog, int which) {
	                    	        	dialog.dismiss();
	                    	            quitSdk();
	                    	        }
	                    	    });
	                    	    builder.setCancelable(true);
	                    	    builder.setOnCancelListener(new DialogInterface.OnCancelListener() {							
	                    			@Override
	                    			public void onCancel(DialogInterface dialog) {
	                    				dialog.dismiss();
	                    				quitSdk();						
	                    			}
	                    		});
	                    	    
	                    	    mAlertDialog = builder.create();
	                    	    mAlertDialog.setCanceledOnTouchOutside(false);
	                    	    mAlertDialog.show();								
							}
						}
					});
				}				
			});			
		}
	}

	/**
	 * Either animation may be null to turn it off. The payment delegate applies its fade
	 * transition only when both are set.
	 */
	public void setPageAnimation(Animation pageEnterAnim,
			Animation pageLeaveAnim) {
		mAnimationPageEnter = pageEnterAnim;
		mAnimationPageLeave = pageLeaveAnim;
	}

	public void setDialogTitle(String title) {
		dialogTitle = title;
	}

	public void setFundTradingArguments(Bundle bundle) {
		// Stored as the fragment arguments. doFundTrading and doTraditionalFundTrading read them
		// back through getArguments when they pick the trading function.
		setArguments(bundle);
	}

	/**
	 * 取消插件下载
	 */
	public void cancelDownloading() {
		// Forwards to the verifier, which is set in onCreate, so this must not be called before
		// that.
		verification.cancelDownloading();
	}

	/**
	 * 创建并初始化ShumiSdkWebView
	 *
	 * @return WebView
	 */
	@SuppressLint({ "InlinedApi", "NewApi" })
	protected SeltadexSdkWebView createAndInitiateSeltadexSdkWebView() {
		SeltadexSdkWebView seltadexSdkWebView = new SeltadexSdkWebView(
				mActivity);
		seltadexSdkWebView.setLayoutParams(new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		// Each WebView receives the data-bridge proxy and the payment delegate, so both must be
		// assigned before this method runs.
		seltadexSdkWebView.initWebViewInfo(dataBridgeProxy, cpay);
		seltadexSdkWebView
				.setWebViewDelegator(new SeltadexSdkWebView.ISeltadexSdkWebViewDelegator() {
					// Clears the view's local storage, then removes it from the layout and from
					// the stack, which shows the view beneath it.
					@Override
					public void goBack(SeltadexSdkWebView webView) {
						webView.clearLocalStorage();
						showPageLeaveAnim(webView);
						mContentView.removeView(webView);
						mWebViewContainer.remove(webView);
					}

					@Override
					public boolean canGoBack(SeltadexSdkWebView webView) {
						// The bottom WebView is never popped this way: with one view left,
						// canGoBack is false.
						return mWebViewContainer.size() > 1;
					}

					@Override
					public void quitSdk(SeltadexSdkWebView webView) {
						SeltadexSdkFundTradingFragment.this.quitSdk();
					}
				});
		seltadexSdkWebView.setWebViewClient(mWebViewClient);
		seltadexSdkWebView.setWebChromeClient(mWebWebChromeClient);
		return seltadexSdkWebView;
	}

	/**
	 * 动画效果展示界面进入
	 *
	 * @param view
	 */
	protected void showPageEnterAnim(View view) {
		if (mAnimationPageEnter != null) {
			// The start offset is reset to zero each time so the shared Animation runs at once on
			// every view.
			mAnimationPageEnter.setStartOffset(0);
			view.startAnimation(mAnimationPageEnter);
		}
	}

	/**
	 * 动画效果展示界面离开
	 *
	 * @param view
	 */
	protected void showPageLeaveAnim(View view) {
		if (mAnimationPageLeave != null) {
			mAnimationPageLeave.setStartOffset(0);
			view.startAnimation(mAnimationPageLeave);
		}
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url,
			SeltadexSdkWebViewClient client) {
		// Local-page URLs are rewritten onto the plugin HTML directory and remembered, so that
		// onPageStarted on old platforms does not redirect them a second time. Phone and market
		// links open an external app, and any other URL loads in the same view. Returning true
		// means the WebView never loads the original URL itself.
		if (url.startsWith("http://smbclient.localpage/")) {
			// 记录上一次重定向后的URL
			mLastOverrideUrl.set(url);
			// 跳转到本地插件页面
			String newUrl = url
					.replace(
							"http://smbclient.localpage/",
							SeltadexSdkSdCardUtil
									.locateHtmlFilePath(mActivity));
            view.requestFocus();
            view.loadUrl(newUrl);
		} else if (url.startsWith("tel:") || url.startsWith("market://")) {
			Intent intent = new Intent(Intent.ACTION_VIEW,
					Uri.parse(url));
			mActivity.startActivity(intent);
		} else {
            view.loadUrl(url);	
		}
		return true;
	}

	@Override
	public void onPageFinished(WebView view, String url,
			SeltadexSdkWebViewClient client) {
		// getAndSet clears the data, so only the first page to finish after a trading action
		// receives it; later pages get undefined.
		String necessaryData = mNecessaryData.getAndSet("");
		if (TextUtils.isEmpty(necessaryData)) {
			necessaryData = "undefined";
		}
		String javascriptData;
		// Version 2 receives the JSON as a literal object, while other versions receive it as a
		// single-quoted string. With no data, version 2 gets undefined and other versions get the
		// string 'undefined'.
		switch(SeltadexSdkEnv.getWBPluginVersion()) {
		case 2:
			javascriptData = String
					.format("javascript:if (typeof setNecessaryData == 'function') { setNecessaryData(%s); }",
							necessaryData);
			break;
		default:
			javascriptData = String
					.format("javascript:if (typeof setNecessaryData == 'function') { setNecessaryData('%s'); }",
							necessaryData);
			break;
		}
		// The script checks for setNecessaryData first, so pages that lack the function ignore the
		// call.
		view.loadUrl(javascriptData);
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon,
			SeltadexSdkWebViewClient client) {
		// Below API 11, a local-page URL seen here is rewritten unless it matches the URL just
		// redirected in shouldOverrideUrlLoading. getAndSet clears that remembered URL, so the
		// skip applies only once.
		if (Build.VERSION.SDK_INT < 11) {
			if (url.startsWith("http://smbclient.localpage/")
					&& !mLastOverrideUrl.getAndSet("").equals(url)) {
				String newUrl = url
						.replace(
								"http://smbclient.localpage/",
								SeltadexSdkSdCardUtil
										.locateHtmlFilePath(mActivity));
				view.stopLoading();
                view.requestFocus();
                view.loadUrl(newUrl);
			}
		}
	}

	/**
	 * Fragment捕获返回事件时，检查是否可以返回上级页面
	 *
	 * @return 是否可以返回上级页面
	 */
	public boolean fragCanGoBack() {
		// Returns true when the top child is a WebView with history, or when more than one WebView
		// is stacked. It returns false for an empty layout.
		boolean ret = false;
		View v = getTopView();
		if (v != null) {
			// 是否能够返回上级页面
			if (v instanceof WebView) {
				WebView webView = (WebView) v;
				ret = webView.canGoBack();
			}
			// 是否有可返回的上级WebView
			if (!ret) {
				if (mWebViewContainer.size() > 1) {
					ret = true;
				} else {
					ret = false;
				}
			}
		}
		return ret;
	}

	/**
	 * 获取当前页面最上层的View
	 *
	 * @return 当前页面的View
	 */
	private View getTopView() {
		// The last child added to the FrameLayout is drawn on top, so it is taken as the current
		// page; the result is null when the layout has no children.
		View v = null;
		if (mContentView.getChildCount() != 0) {
			int topIndex = mContentView.getChildCount() - 1;
			v = mContentView.getChildAt(topIndex);
		}
		return v;
	}

	/**
	 * Loading界面，由继承类提供
	 *
	 * @return Loading界面
	 */
	protected View getLoadingView() {
		// Subclasses override this to supply a view that covers the layout until the WebView is
		// attached on top of it.
		return null;
	}

	/**
	 * 显示自定义进度条
	 *
	 * @param ctx     - 上下文
	 * @param content - 文本内容
	 */
	protected void showCustomProgressDialog(Context ctx, String content) {
		// setProgressDialogText and dismissCustomProgressDialog both act on the dialog stored
		// here.
		mProgressDialog = ProgressDialog.show(ctx, getDialogTitle(),
				content);
	}

	/**
	 * 取消自定义进度条对话框
	 */
	protected void dismissCustomProgressDialog() {
		mProgressDialog.dismiss();
	}

	private void showProgressDialog() {
		try {
			// Any exception while showing the dialog is logged rather than thrown, so the update
			// carries on without progress UI.
			showCustomProgressDialog(mActivity, "交易功能更新中，请稍候..");
		} catch (Exception e) {
			SeltadexSdkLogger.getInstance()
					.logThrowable(Log.WARN, LogTag, e);
		}
	}

	private void dismissProgressDialog(int delayMillis) {
		// The dismissal runs after the delay, and a failure in it, including a dialog that was
		// never created, is only logged.
		mHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				try {
					dismissCustomProgressDialog();
				} catch (Exception e) {
					SeltadexSdkLogger.getInstance().logThrowable(
							Log.WARN, LogTag, e);
				}
			}
		}, delayMillis);
	}

	private void setProgressDialogText(String text) {
		try {
			mProgressDialog.setMessage(text);
		} catch (Exception e) {
			SeltadexSdkLogger.getInstance()
					.logThrowable(Log.WARN, LogTag, e);
		}
	}

	/**
	 * 捕获到用户返回事件，返回上级页面或退出SDK，相应的页面，进行动画处理
	 */
	public void fragGoBack() {
		try {
			// With no stacked WebView there is nothing to pop, so the SDK quits. Otherwise a top
			// WebView steps back in its own history, and any other top view is removed from the
			// layout and the stack. Any exception also quits.
			if (mWebViewContainer.size() == 0) {
				quitSdk();
			} else {
				// 如果当前节点为WebView，回退
				View v = getTopView();
				if (v instanceof WebView) {
					WebView webView = (WebView) v;
					webView.goBack();
				} else {
					showPageLeaveAnim(v);
					mContentView.removeView(v);
					mWebViewContainer.remove(v);
					if (v == mWebView) {
						mWebViewClient = null;
					}
				}
			}
		} catch (Exception e) {
			quitSdk();
		}
	}

	/**
	 * Fragments get no key events of their own, so the host activity must forward them here. Back
	 * is always consumed: it goes back when fragCanGoBack allows and quits otherwise. Other keys
	 * return false.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean handled = false;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (fragCanGoBack()) {
				fragGoBack();
			} else {
				quitSdk();
			}
			handled = true;
		}
		return handled;
	}

	/**
	 * This method and the two below return false, leaving those events to the caller.
	 */
	public boolean onKeyLongPress(int keyCode, KeyEvent event) {
		return false;
	}

	public boolean onKeyMultiple(int keyCode, int count, KeyEvent event) {
		return false;
	}

	public boolean onKeyUp(int keyCode, KeyEvent event) {
		return false;
	}

	/**
	 * 基金交易动作
	 */
	protected final void doAction() {
		// The work is posted to mHandler so the load runs on that handler's thread, even when the
		// check callback arrives on another thread. Plugin version 2 and other versions take
		// separate methods, which differ only in their log text.
		mHandler.post(new Runnable() {
			@Override
			public void run() {
				int pluginVersion = SeltadexSdkEnv.getWBPluginVersion();
				switch (pluginVersion) {
				case 2:
					doFundTrading();
					break;
				default:
					doTraditionalFundTrading();
					break;
				}
			}
		});
	}

	/**
	 * 执行基金交易动作
	 */
	protected final void doFundTrading() {
		try {
			// 获取参数
			Bundle bundle = getArguments();
			// 交易功能
			SeltadexSdkFundTradingFunction tradingFunction = SeltadexSdkFundTradingHelper.getTradingFunction(bundle);
			SeltadexSdkTradeParamBase param = SeltadexSdkFundTradingHelper
					.getTradingParam(bundle, tradingFunction,SeltadexSdkTradeParamBase.class);
			// A null parameter stores an empty string, which onPageFinished turns into undefined.
			mNecessaryData.set(param == null ? "" : param.toJsonString());
			SeltadexSdkLogger.getInstance().log(Log.DEBUG,
					LogTag, "FundTradingFunction 2.0: => " + tradingFunction);
			SeltadexSdkLogger.getInstance().log(Log.DEBUG, LogTag,
					"NecessaryData => data:" + mNecessaryData.get());

			// 初始化WebView
            if (mWebView instanceof SeltadexSdkWebView) {
				SeltadexSdkWebView seltadexSdkWebView = mWebView;
				if (!mWebViewContainer.contains(seltadexSdkWebView)) {
					mContentView.addView(seltadexSdkWebView);
					mWebViewContainer.add(seltadexSdkWebView);
					if (needUpdated.getAndSet(false)) {
						showPageEnterAnim(seltadexSdkWebView);
					}
				}
			}			
            
			// The data is set before this load, so onPageFinished can hand it to the page once the
			// page finishes.
			mWebView.loadSeltadexSdkPluginPage(tradingFunction);
		} catch (Exception e) {
			// Failures are logged only; the user is not told.
			SeltadexSdkLogger.getInstance().logThrowable(Log.ERROR,
					LogTag, e);
		}
	}

	/**
	 * 执行传统基金交易动作
	 */
	protected final void doTraditionalFundTrading() {
		// Follows the same steps as doFundTrading and is used for every plugin version other than
		// 2.
		try {
			// 获取参数
			Bundle bundle = getArguments();
			// 交易功能
			SeltadexSdkFundTradingFunction tradingFunction = SeltadexSdkFundTradingHelper.getTradingFunction(bundle);
			SeltadexSdkTradeParamBase param = SeltadexSdkFundTradingHelper
					.getTradingParam(bundle, tradingFunction, SeltadexSdkTradeParamBase.class);
			mNecessaryData.set(param == null ? "" : param.toJsonString());
			SeltadexSdkLogger.getInstance().log(Log.DEBUG,
					LogTag, "FundTradingFunction 1.0: => " + tradingFunction);
			SeltadexSdkLogger.getInstance().log(Log.DEBUG, LogTag,
					"NecessaryData => " + mNecessaryData.get());

			// 初始化WebView
            if (mWebView instanceof SeltadexSdkWebView) {
				SeltadexSdkWebView seltadexSdkWebView = mWebView;
				if (!mWebViewContainer.contains(seltadexSdkWebView)) {
					mContentView.addView(seltadexSdkWebView);
					mWebViewContainer.add(seltadexSdkWebView);
					if (needUpdated.getAndSet(false)) {
						showPageEnterAnim(seltadexSdkWebView);
					}
				}
			}			
            
			mWebView.loadSeltadexSdkPluginPage(tradingFunction);
		} catch (Exception e) {
			SeltadexSdkLogger.getInstance().logThrowable(Log.ERROR,
					LogTag, e);
		}
	}

	/**
	 * 退出SDK，由继承类实现
	 */
	public abstract void doQuitSdk();

	// - SeltadexSdkWbPluginVerification回调接口实现
	@Override
	public void onUpdateFailed(final String description, final Throwable e,
			Object sender) {
		// Posted and guarded by canContinue, so no dialog is built for a finishing or destroyed
		// activity.
		mHandler.post(new Runnable() {
			@Override
			public void run() {
				if (!canContinue()) {
					return;
				}
				AlertDialog.Builder builder = new AlertDialog.Builder(
						mActivity);
				if (!TextUtils.isEmpty(getDialogTitle())) {
					builder.setTitle(getDialogTitle());
				}
				builder.setMessage(description);
				builder.setCancelable(false);
				// The details button, which opens the stack trace, is offered only when
				// setDisableShowError(false) was called.
				if (!disableShowDetailError) {
					builder.setNegativeButton("详情",
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									dialog.dismiss();
									new ExceptionAlertDialogFragment()
											.showDialog(
                                                    SeltadexSdkFundTradingFragment.this,
													e);
								}
							});
				}
				// OK quits the SDK. The dialog cannot be cancelled, so each way out ends by
				// quitting.
				builder.setPositiveButton("确定",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {		
								quitSdk();
							}
						});
				AlertDialog dialog = builder.create();
				dialog.setCanceledOnTouchOutside(false);
				dialog.show();
			}
		});
	}
	
	@Override
	public void onUpdateDone(Object sender) {
		// Waits one second, the same as the dismissal delay in onUpdateFinish, before loading the
		// updated plugin.
		mHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				doAction();
			}
		}, 1000);
	}
	
	@Override
	public void onUpdateStart(Object sender) {
		// show Update ProgressBar 
		showProgressDialog();
	}
	
	@Override
	public void onUpdateProgress(int bytesWritten, int totalSize, Object sender) {
		if (totalSize != 0) {
			// The percentage is truncated by integer division: 1500 of 4000 bytes gives 150000 /
			// 4000 = 37. A zero total skips the update to avoid dividing by zero.
			int percent = bytesWritten * 100 / totalSize;
			setProgressDialogText(String.format("插件下载中，请稍候 %d%%", percent));
		}
	}
	
	@Override
	public void onUpdateFinish(Object sender) {
		// dismiss showUpdateProgress
		setProgressDialogText(String.format("插件下载中，请稍候 %d%%", 100));
		dismissProgressDialog(1000);		
	}

	  @Override
	  public void onResume() {
	    super.onResume();
	    // chinaPay passback 
        backPassChinaPayResult();
	    try {
	      SeltadexSdkWbPluginVerification.getInstance(getActivity()).requestUpdateManifest();
	    } catch (Exception e) {
	      SeltadexSdkLogger.getInstance().logThrowable(Log.WARN, LogTag, e);
	    }
	  }
	 
	/**
	 * 将ChinaPay支付结果回传网页
	 */
	protected void backPassChinaPayResult() {
		try {
			// getAndSet makes each payment launch forward its result at most once. The raw result
			// is parsed and its success value is written into the chinaPayCallBack call.
			// CPGlobaInfo.init runs whenever the flag was set, even when the result is empty.
			if (acquiringChinaPayResult.getAndSet(false)) {
                String payResultRaw = Utils.getPayResult();
				if (!TextUtils.isEmpty(payResultRaw)) {
					SeltadexSdkChinaPayResult payResult = SeltadexSdkChinaPayResult.parseChinaPayResult(payResultRaw);
					SeltadexSdkLogger.getInstance().log(Log.DEBUG,
							LogTag, payResultRaw);
					if (mWebView != null) {
						String js = String
								.format(Locale.CHINA,
										"javascript:chinaPayCallBack(%s);",
										payResult.isSuccessed());
						mWebView.loadUrl(js);
					}
				}
                CPGlobaInfo.init();
			}
		} catch (Exception e) {
			SeltadexSdkLogger.getInstance().logThrowable(Log.ERROR,
					LogTag, e);
		}
	}	

	// - 获取ChinaPay调用回调
	/** ChinaPay代理 **/
	class ChinaPaySdkDelegate implements IChinaPaySdkDelegate {
		/**
		 * Called through the payment delegate given to each WebView. The flag is set before the
		 * payment activity starts, so it is already true when this fragment resumes; the order
		 * travels in the xml extra.
		 */
		@Override
		public void callChinaPayPlugin(SeltadexSdkChinaPayParam param) {
			try {
				SeltadexSdkLogger.getInstance().log(Log.DEBUG, LogTag,
						"Call ChinaPay Sdk..");
				// Set Flag
				acquiringChinaPayResult.set(true);
				Intent intent = new Intent(mActivity, Initialize.class);
				String chinaPayOrder = param.toChinaPayLunchPay();
				intent.putExtra("xml", chinaPayOrder);
				SeltadexSdkLogger.getInstance().log(Log.DEBUG, LogTag,
						"Order =>" + chinaPayOrder);
				mActivity.startActivity(intent);
			} catch (Exception e) {
				SeltadexSdkLogger.getInstance().logThrowable(Log.ERROR,
						LogTag, e);
				return;
			}
			// 设置页面切换动画
			try {
				// The fade transition is applied only when both page animations are set, and any
				// error here is ignored.
				if (mAnimationPageEnter != null
						&& mAnimationPageLeave != null) {
                    mActivity.overridePendingTransition(android.R.anim.fade_in,
                        android.R.anim.fade_out);
				}				
			} catch (Exception e) {
			}
		}
	}

	/**
	 * 异常信息对话框
	 */
	public static class ExceptionAlertDialogFragment extends DialogFragment {
		private EditText mEtDetailMessage;
		private String TAG = "ExceptionAlertDialogFragment";
		private String dialogTitle = null;
		String detailMessage = null;

		/**
		 * Kept so the copy button can quit the SDK of the fragment that opened this dialog.
		 */
		SeltadexSdkFundTradingFragment fundtradingFragment;

		/**
		 * 显示异常信息对话框（AlertDialog）
		 *
		 * @param frag  Fragment，基金交易Fragment
		 * @param tr    异常
		 */
		public void showDialog(SeltadexSdkFundTradingFragment frag, Throwable tr) {
			try {
				// The stack trace and title are captured before show, because onCreateDialog reads
				// them when it builds the dialog.
				detailMessage = Log.getStackTraceString(tr);
				dialogTitle = frag.getDialogTitle();
				fundtradingFragment = frag;
				show(frag.getFragmentManager(), TAG);
			} catch (Exception e) {
				SeltadexSdkLogger.getInstance().logThrowable(
						Log.WARN, LogTag, e);
			}
		}

		@Override
		public Dialog onCreateDialog(Bundle savedInstanceState) {
			// The only button copies the stack trace to the clipboard and quits the SDK. The
			// dialog can be cancelled, and cancelling only closes it.
			AlertDialog.Builder builder = new AlertDialog.Builder(
					getActivity()).setPositiveButton("复制并关闭",
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog,
								int whichButton) {
							ClipboardManager cmb = (ClipboardManager) getActivity()
									.getSystemService(Context.CLIPBOARD_SERVICE);
							cmb.setText(detailMessage);
							dialog.dismiss();
							fundtradingFragment.quitSdk();
						}
					});
			// 添加详情文本框
			mEtDetailMessage = new EditText(getActivity());
			mEtDetailMessage.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
			mEtDetailMessage.setCursorVisible(false);
			mEtDetailMessage.setSingleLine(false);
			mEtDetailMessage.setFocusable(false);
			mEtDetailMessage.setFocusableInTouchMode(false);
			mEtDetailMessage.setMovementMethod(ScrollingMovementMethod
					.getInstance());
			mEtDetailMessage.setVerticalScrollBarEnabled(true);
			builder.setView(mEtDetailMessage);
			// 设置对话框Title
			if (!TextUtils.isEmpty(dialogTitle)) {
				builder.setTitle(dialogTitle);
			}
			AlertDialog dialog = builder.create();
			dialog.setCancelable(true);
			mEtDetailMessage.setText(detailMessage);
			return dialog;
		}
	}

	/**
	 * 判断Activity状态是否允许继续展示界面
	 *
	 * @return 是否可以继续
	 */
	@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
	protected boolean canContinue() {
		// isDestroyed exists only from API 17, so on older versions only the null and isFinishing
		// checks apply.
		return (getActivity() != null && !getActivity().isFinishing() && (17 > Build.VERSION.SDK_INT || !getActivity()
				.isDestroyed()));
	}
}
