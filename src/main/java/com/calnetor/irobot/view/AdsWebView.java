/*
 * Loads the address passed in the "url" extra into a JavaScript-enabled WebView. A loading dialog
 * stays up until a page finishes, and the title bar follows the page's own title. Back in the
 * title bar simply finishes the activity.
 */
package com.calnetor.irobot.view;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.calnetor.irobot.BaseActivity;
import com.calnetor.irobot.R;
import com.calnetor.irobot.widgets.MyDialog;
import com.calnetor.irobot.widgets.TitleBar;

public class AdsWebView extends BaseActivity {
	/**
	 * Shown in initView and dismissed in onPageFinished.
	 */
	private MyDialog myDialog;
	private WebView myWebView;
	private String url;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ads_web_view);
		initView();
	}
	
	@Override
	public boolean containsFragment() {
		return false;
	}
	@Override
	public String getPageName() {
		return "广告内容";
	}

	private void initView(){
		final TitleBar title = (TitleBar) findViewById(R.id.title_bar);
		title.setBackClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		
		// Callers must supply the url extra, because trim is called on it directly; surrounding
		// whitespace is removed before the scheme check.
		url = getIntent().getStringExtra("url").trim();
		if (!url.contains("://")){
			url = "http://" + url;
		}
		
		myDialog = new MyDialog(this, getString(R.string.loading));
		myDialog.show();
		
		WebChromeClient wvcc = new WebChromeClient() {
			@Override
			public void onReceivedTitle(WebView  view, String  titleText) {
				super.onReceivedTitle(view, titleText);
				// Each title the page reports replaces the title bar text.
				title.setTitle(titleText);
			}
		};
		
        myWebView = (WebView)findViewById(R.id.webview);
		myWebView.setWebChromeClient(wvcc);
	    myWebView.getSettings().setJavaScriptEnabled(true);
	    myWebView.loadUrl(url);

        myWebView.setWebViewClient(new WebViewClient() {

		@Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // onPageFinished can fire more than once for one load, for example across
                // redirects; the isShowing check makes the later calls do nothing.
                if (myDialog.isShowing()) {
                    myDialog.dismiss();
                }
            }

        });

        //滚动条覆盖在内容区域之内
        myWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
	}
}
