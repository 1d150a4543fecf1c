/*
 * Collects a risk level and an investment amount, then opens the portfolio screen in first-run
 * mode with both values. The style selector maps its three styles to risk levels 2, 5 and 8. The
 * amount comes from the text field, with 100000 used when the field is empty and a range check
 * otherwise. Skip ignores both inputs and sends the defaults, risk 5 and amount 100000.
 */
package com.calnetor.irobot.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.calnetor.irobot.R;
import com.calnetor.irobot.widgets.SelectInvestStyleView;

public class InvestPlanActivity extends Activity implements View.OnClickListener{

    /**
     * Initialised from a static compile-time constant, so the forward reference to it below is
     * allowed.
     */
    private double investTotalMoney = DefaultInvestTotalMoney;
    private EditText totalMoneyEditText;
    private SelectInvestStyleView chooseInvestStyle;

    private static final int DefaultRiskLevel = 5;
    private static final double DefaultInvestTotalMoney = 100000;

    int portfolioRiskLevel = DefaultRiskLevel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invest_plan);

        totalMoneyEditText = (EditText) findViewById(R.id.total_money);
        chooseInvestStyle = (SelectInvestStyleView)findViewById(R.id.choose_invest_style);
        findViewById(R.id.next_button).setOnClickListener(this);
        findViewById(R.id.skip).setOnClickListener(this);

        chooseInvestStyle.setOnSelectListener(new SelectInvestStyleView.OnSelectListener() {
            @Override
            public void onSelectStyle(SelectInvestStyleView.InvestStyle type) {
                setRiskLever(type);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.next_button:
                // Re-read from the selector on submit, so the level is right even if no select
                // callback has fired.
                setRiskLever(chooseInvestStyle.getCurrentStyle());
                String totalMoneyString = totalMoneyEditText.getText().toString();
                if (totalMoneyString.isEmpty()) {
                    investTotalMoney = DefaultInvestTotalMoney;
                    stepToNext();
                } else {
                    try {
                        // Only whole numbers parse: "1500.5" or "abc" throw, and the catch below
                        // shows a toast. The int is widened into the double field.
                        investTotalMoney = Integer.parseInt(totalMoneyEditText.getText().toString());
                        // Accepted range is 1000 to 100000000 inclusive. For example, "999" gets
                        // the minimum toast and "5000" moves on. A rejected value still stays in
                        // the field until the next submit overwrites it.
                        if (investTotalMoney < 1000) {
                            Toast.makeText(this, "最少投入1000元哦", Toast.LENGTH_SHORT).show();
                        } else if (investTotalMoney > 100000000) {
                            Toast.makeText(this, "最大投资金额不能超过1亿", Toast.LENGTH_SHORT).show();
                        } else {
                            stepToNext();
                        }
                    } catch (Exception e) {
                        Toast.makeText(this, "你输入的金额看起来不对哦", Toast.LENGTH_SHORT).show();
                    }
                }
                break;

            case R.id.skip:
                investTotalMoney = DefaultInvestTotalMoney;
                portfolioRiskLevel = DefaultRiskLevel;
                stepToNext();
                break;
        }
    }

    /**
     * The current activity is not finished, so back returns here.
     */
    private void stepToNext() {
        Intent intent = new Intent();
        intent.putExtra("is_first_mode", true);
        intent.putExtra("risk_level", portfolioRiskLevel);
        intent.putExtra("original_money", investTotalMoney);
        intent.setClass(this, MyPortfolioActivity.class);
        startActivity(intent);
    }

    /**
     * A style outside these three cases leaves the previous level in place.
     */
    private void setRiskLever(SelectInvestStyleView.InvestStyle type) {
        switch (type) {
            case Conservative:
                portfolioRiskLevel = 2;
                break;
            case Sound:
                portfolioRiskLevel = 5;
                break;
            case Active:
                portfolioRiskLevel = 8;
                break;
        }
    }
}
