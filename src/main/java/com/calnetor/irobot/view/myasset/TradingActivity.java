/*
 * Shows the in-progress trades screen from the trading_activity layout, with that same title on
 * the title bar and as the page name. onCreate sets the layout first, then initView wires the
 * title bar, whose back action closes the screen.
 */
package com.calnetor.irobot.view.myasset;

import android.os.Bundle;
import android.view.View;

import com.calnetor.irobot.BaseActivity;
import com.calnetor.irobot.R;
import com.calnetor.irobot.widgets.TitleBar;

public class TradingActivity extends BaseActivity
{

    @Override
    public boolean containsFragment()
    {
        return false;
    }

    @Override
    public String getPageName()
    {
        return "进行中的交易";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView runs, since findViewById only finds title_bar
        // once this layout is inflated.
        setContentView(R.layout.trading_activity);
        initView();
    }

    private void initView()
    {
        TitleBar titleBar = (TitleBar) findViewById(R.id.title_bar);
        titleBar.setTitle("进行中的交易");
        titleBar.setBackClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                finish();
            }
        });
    }

}
