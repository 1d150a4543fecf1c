/*
 * Shows a fixed contact-information screen from its layout, with a title bar whose back action
 * calls onBackPressed. containsFragment and getPageName return the constant values BaseActivity
 * asks for: no fragments, and the page name used for this screen.
 */
package com.calnetor.irobot.view;

import android.os.Bundle;
import android.view.View;

import com.calnetor.irobot.BaseActivity;
import com.calnetor.irobot.R;
import com.calnetor.irobot.widgets.TitleBar;

public class ContactActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact);
        initView();
    }

    private void initView() {
        TitleBar title = (TitleBar) findViewById(R.id.title_bar);
        title.setTitle("联系方式");
        title.setBackClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public boolean containsFragment() {
        return false;
    }

    @Override
    public String getPageName() {
        return "联系方式";
    }
}
