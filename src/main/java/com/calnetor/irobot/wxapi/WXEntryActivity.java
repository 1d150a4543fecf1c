/*
 * Extends the WXEntryActivity in com.calnetor.iia.wxapi and adds two behaviours. First, it turns
 * the URL passed to onJumpWeChartOpenPage into a launch of MainActivity; when the URL carries a
 * targetUrl query parameter, that inner link becomes the Intent data. Second, it wraps lifecycle
 * callbacks with tracing calls. PageManger begin and end calls bracket each super call they appear
 * with. LaunchManager marks are placed at fixed points within those callbacks.
 */
package com.calnetor.irobot.wxapi;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.calnetor.irr.MainActivity;
import com.efs.sdk.launch.LaunchManager;
import com.umeng.pagesdk.PageManger;

public class WXEntryActivity extends com.calnetor.iia.wxapi.WXEntryActivity {

    @Override
    protected void onJumpWeChartOpenPage(String targetUrl) {
        // A null or empty URL is ignored and nothing is launched.
        if (!TextUtils.isEmpty(targetUrl)) {
            try {
                Uri uri = Uri.parse(targetUrl);
                // This is a substring test on the whole string, so the text targetUrl anywhere in
                // it takes this branch. Example: for a URL with the query targetUrl set to an
                // encoded link, the decoded inner link replaces the outer URI.
                if (targetUrl.contains("targetUrl")) {
                    String url = uri.getQueryParameter("targetUrl");
                    uri = Uri.parse(url);
                }
                // Uses the application context; starting an activity from a non-activity context
                // needs FLAG_ACTIVITY_NEW_TASK, which is added below.
                Intent intent = new Intent(getApplication(), MainActivity.class);
                if (uri != null) {
                    intent.setData(uri);
                }
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getApplication().startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        /**
         * call onTracePage in your app activities omnipresent,to cover pageid=page_onCreate.
         */
        LaunchManager.onTracePage(this,"page_onCreate",true);
        // Begin comes before super and end after it, so the traced span covers the base class's
        // onCreate work.
        PageManger.onTracePageBegin(this, "onCreate", true);
        super.onCreate(savedInstanceState);
        PageManger.onTracePageEnd(this, "onCreate", true);
    }

    @Override
    protected void onPause(){
        PageManger.onTracePageBegin(this, "onPause", true);
        super.onPause();
        PageManger.onTracePageEnd(this, "onPause", true);
    }

    @Override
    protected void onRestart() {
        /**
         * call onTracePage in your app activities omnipresent,to cover pageid=page_onReStart.
         */
        LaunchManager.onTracePage(this,"page_onReStart",true);
        super.onRestart();
    }

    @Override
    protected void onResume(){
        PageManger.onTracePageBegin(this, "onResume", true);
        super.onResume();
        PageManger.onTracePageEnd(this, "onResume", true);
        /**
         * call onTracePage(activity,"page_onResume",false); in your app activities omnipresent, to cover pageid = page_onResume.
         */
        LaunchManager.onTracePage(this,"page_onResume",false);
    }

    @Override
    protected void onStart() {
        /**
         * in your app activities omnipresent call:
         * LaunchManager.onTracePage(activity,"page_onStart",true);to cover pageid = page_onStart.
         */
        LaunchManager.onTracePage(this,"page_onStart",true);
        PageManger.onTracePageBegin(this, "onStart", true);
        super.onStart();
        PageManger.onTracePageEnd(this, "onStart", true);
    }

    @Override
    protected void onStop(){
        /**
         * in your app activities omnipresent call:
         * LaunchManager.onTracePage(activity,"page_onStop",true);to cover pageid = page_onStop.
         */
        LaunchManager.onTracePage(this,"page_onStop",true);
        super.onStop();
    }
}
