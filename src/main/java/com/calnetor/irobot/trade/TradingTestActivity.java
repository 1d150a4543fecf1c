package com.calnetor.irobot.trade;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.calnetor.irobot.BaseActivity;
import com.calnetor.irobot.R;
import com.calnetor.irobot.trade.bean.BankCard;
import com.calnetor.irobot.trade.bean.PurchaseParam;

import java.util.List;

/**
 * Manual test screen. Each button fires one TradingHelper call, and the text view shows what comes
 * back.
 */
public class TradingTestActivity extends BaseActivity {
    private TradingHelper mTradingHelper;
    /**
     * Registered with the shared TradingHelper in onCreate and removed in onDestroy, so the helper
     * stops calling into this activity once it is gone.
     */
    private TradingEventListener mListener = new TradingEventListener() {
        @Override
        public void onTradingEventFailed(TradingResult result) {

        }

        @Override
        public void onTradingEventFinished(TradingResult event) {
            // Shows the raw result string of a finished trading event.
            mText.setText(event.getResult());
        }
    };

    private TextView mText;

    @Override
    public boolean containsFragment() {
        return false;
    }

    @Override
    public String getPageName() {
        return TradingTestActivity.class.getSimpleName();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trading_test);

        mTradingHelper = TradingHelper.getInstance();
        mTradingHelper.registerListener(mListener);

        findViewById(R.id.button1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTradingHelper.authentication(TradingTestActivity.this);
            }
        });

        findViewById(R.id.button2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fixed test order: action "P", amount 5000, for one hard-coded code and name.
                PurchaseParam param = new PurchaseParam();
                param.setAction("P");
                param.setCode("000007");
                param.setName("零七股份");
                param.setAmount(5000);
                mTradingHelper.purchase(TradingTestActivity.this, param);
            }
        });

        findViewById(R.id.button3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        findViewById(R.id.button4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        findViewById(R.id.button5).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTradingHelper.getBindedBankCards(TradingTestActivity.this, new TradingHelper.SuccessListener<List<BankCard>>() {
                    @Override
                    public void onSuccess(List<BankCard> list) {
                        // Only the first bound card is shown.
                        BankCard card = list.get(0);
                        mText.setText("BankCard : " + card.getBankName() + "," + card.getNumber() + "," + card.getLimitDescribe());
                    }
                }, new TradingHelper.ErrorListener() {
                    @Override
                    public void onError(String message) {

                    }
                });

            }
        });

        // The click handlers read mText only when they run, and clicks arrive after onCreate has
        // returned, so assigning it last is enough.
        mText = (TextView) findViewById(R.id.text);
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy so the shared helper drops this listener.
        mTradingHelper.unregisterListener(mListener);
        super.onDestroy();
    }
}
