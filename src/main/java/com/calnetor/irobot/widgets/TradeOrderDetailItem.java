/*
 * A row view that shows one trade order's asset name, status, order type and size. Each of the
 * three constructors inflates the layout and caches its text views through initView, so showData
 * can be called on any instance once it is built. showData chooses between a subscription line
 * with a money amount and a redemption line with a share count based on the order's side.
 */
package com.calnetor.irobot.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calnetor.irobot.R;
import com.calnetor.irobot.bean.TradeOrder;
import com.calnetor.irobot.trade.TradeConstants;
import com.calnetor.irobot.utils.NumberUtils;

public class TradeOrderDetailItem extends RelativeLayout {

    public TradeOrderDetailItem(Context context, AttributeSet attrs,
                                int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    public TradeOrderDetailItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public TradeOrderDetailItem(Context context) {
        super(context);
        initView(context);
    }

    private TextView nameText;
    private TextView statusText;
    private TextView typeText;
    private TextView amountText;

    /**
     * Inflating with attachToRoot true makes the layout's views children of this RelativeLayout,
     * so the findViewById lookups that follow only find them after this call.
     */
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.trade_order_detail, this,
                true);
        nameText = (TextView) findViewById(R.id.name);
        statusText = (TextView) findViewById(R.id.status);
        typeText = (TextView) findViewById(R.id.type);
        amountText = (TextView) findViewById(R.id.amount);
    }

    /**
     * The status text and its colour both come from TradeConstants using the same status string,
     * so they always match; order must not be null.
     */
    public void showData(TradeOrder order) {
        nameText.setText(order.getAssetName());
        statusText.setText(TradeConstants.convertOrderStatus(order.getStatus()));
        statusText.setTextColor(TradeConstants.getOrderStatusColor(order.getStatus()));
        String side = order.getSide();
        // Only the exact string "BUY" takes the subscription branch; every other side, including
        // null or lowercase "buy", is shown as a redemption.
        if ("BUY".equals(side)) {
            typeText.setText("基金申购");
            amountText.setText(new StringBuilder(String.valueOf(NumberUtils.format(order.getAmount()))).append("元").toString());
        } else {
            typeText.setText("基金赎回");
            // Redemptions show the share count with a share unit rather than the money amount, so
            // the two branches read different fields of the order.
            amountText.setText(new StringBuilder(String.valueOf(NumberUtils.format(order.getShare()))).append("份").toString());
        }
    }
}
