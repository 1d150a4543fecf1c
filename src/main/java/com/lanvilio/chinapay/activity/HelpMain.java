/*
 * Shows the ChinaPay help layout with no title bar; its back button closes the page.
 */
package com.lanvilio.chinapay.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.lanvilio.chinapay.util.Utils;

/** Help text of the ChinaPay screens. */
public class HelpMain extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, since window features cannot be requested once content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The layout and button ids are looked up by name in Utils.packageName rather than through
        // R.
        setContentView(Utils.getResourceId(Utils.packageName, "layout", "chinapay_help"));
        findViewById(Utils.getResourceId(Utils.packageName, "id", "btn_back")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
