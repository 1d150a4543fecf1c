/*
 * A compact order row holding a name label and a status shown as text, colour and icon. All three
 * constructors inflate the same layout and cache the views, and setName and setStatus then update
 * them independently.
 */
package com.calnetor.irobot.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calnetor.irobot.R;
import com.calnetor.irobot.trade.TradeConstants;

public class TradeOrderItem extends RelativeLayout {

    public TradeOrderItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    public TradeOrderItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public TradeOrderItem(Context context) {
        super(context);
        initView(context);
    }

    private TextView nameText;
    private TextView statusText;
    private ImageView statusIcon;

    /**
     * The layout must be attached to this view before the lookups, or the cached fields would be
     * null and the setters would throw.
     */
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.trade_order, this, true);
        nameText = (TextView) findViewById(R.id.name);
        statusText = (TextView) findViewById(R.id.status);
        statusIcon = (ImageView) findViewById(R.id.status_icon);
    }

    public void setName(String name) {
        nameText.setText(name);
    }

    /**
     * The colour, label and icon are all derived from the one status string, so a single call
     * keeps the three in step.
     */
    public void setStatus(String status) {
        statusText.setTextColor(TradeConstants.getOrderStatusColor(status));
        statusText.setText(TradeConstants.convertOrderStatus(status));
        statusIcon.setImageResource(TradeConstants.getOrderStatusIcon(status));
    }
}
