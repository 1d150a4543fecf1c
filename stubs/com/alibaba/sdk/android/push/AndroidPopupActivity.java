// Stand-in for Aliyun Push AndroidPopupActivity (vendor-channel click target). Not the SDK: the
// intent that starts it (extras title, summary, extraMap as JSON object text) is passed to
// onSysNoticeOpened.
package com.alibaba.sdk.android.push;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.Map;

public abstract class AndroidPopupActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null && intent.hasExtra("title")) {
            onSysNoticeOpened(intent.getStringExtra("title"), intent.getStringExtra("summary"),
                    MessageReceiver.toMap(intent.getStringExtra("extraMap")));
        }
    }

    protected abstract void onSysNoticeOpened(String title, String summary, Map<String, String> extraMap);
}
