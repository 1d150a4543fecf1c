/*
 * Renders one in-progress portfolio as a card. The portfolio type goes through TradeConstants to
 * become the title, and the creation time is shown as given. Each trade order becomes a
 * TradeOrderItem row holding its asset name and status. The proceed button is shown only when the
 * portfolio still has candidate steps, and its tag holds the portfolio's JSON string, so a
 * listener set through setProceedClickListener can read it from the clicked view.
 */
package com.calnetor.irobot.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calnetor.irobot.R;
import com.calnetor.irobot.bean.InprogressPortfolio;
import com.calnetor.irobot.bean.TradeOrder;
import com.calnetor.irobot.trade.TradeConstants;

public class InprogressTradeCard extends RelativeLayout{
    private TextView nameText;
    private TextView dateText;
    private ViewGroup inprogressList;
    private TextView proceed;

    public InprogressTradeCard(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    public InprogressTradeCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public InprogressTradeCard(Context context) {
        super(context);
        initView(context);
    }

    /**
     * Every constructor runs this, so the child views exist before showData or
     * setProceedClickListener use them.
     */
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.inprogress_trade_card, this, true);
        nameText = (TextView) findViewById(R.id.name);
        dateText = (TextView) findViewById(R.id.date);
        inprogressList = (ViewGroup) findViewById(R.id.inprogress_list);
        proceed = (TextView) findViewById(R.id.proceed_trading);
    }

    public void showData(InprogressPortfolio inprogressPortfolio) {
        nameText.setText(TradeConstants.convertType(inprogressPortfolio.getType()));
        dateText.setText(inprogressPortfolio.getCreateTime());
        // Rows are appended without clearing inprogressList, so a second call adds its orders
        // after those already shown.
        for (TradeOrder order : inprogressPortfolio.getTradeOrderList()) {
            TradeOrderItem item = new TradeOrderItem(getContext());
            item.setName(order.getAssetName());
            item.setStatus(order.getStatus());
            inprogressList.addView(item);
        }
        // GONE rather than INVISIBLE, so the hidden button takes no space in the card.
        proceed.setVisibility(inprogressPortfolio.getCandidateSteps() == 0 ? View.GONE : View.VISIBLE);
        proceed.setTag(inprogressPortfolio.getJsonString());
    }

    public void setProceedClickListener(View.OnClickListener listener){
        proceed.setOnClickListener(listener);
    }
}
