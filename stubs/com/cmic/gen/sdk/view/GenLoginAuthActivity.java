// Stand-in for China Mobile gen SDK GenLoginAuthActivity (its login page). Not the SDK: one-click
// login is not available, so if it is ever started it closes at once.
package com.cmic.gen.sdk.view;

import android.app.Activity;
import android.os.Bundle;

public class GenLoginAuthActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
