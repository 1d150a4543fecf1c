/*
 * Shows up to three legend rows for a portfolio's category mix, inflated from pie_legend with each
 * row's container hidden until it is filled. In the default mode a category is matched by its code
 * or its Chinese name to a fixed row: money first, bond second, equity third. That row then shows
 * the category's expected ratio as a percentage. In long mode, categories fill rows by position,
 * and each row shows the category's share of a total amount followed by the percentage.
 */
package com.calnetor.irobot.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calnetor.irobot.R;
import com.calnetor.irobot.database.data.PortfolioCategory;
import com.calnetor.irobot.database.data.PortfolioDetailInfo;
import com.calnetor.irobot.utils.NumberUtils;
import com.calnetor.irobot.utils.SimpleLogUtil;

import java.math.BigDecimal;
import java.util.List;

public class PieLegendView extends LinearLayout{

    private TextView[] labels;

    public PieLegendView(Context context) {
        super(context);
        initView();
    }

    public PieLegendView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public PieLegendView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    public void initView(){
        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        setOrientation(LinearLayout.VERTICAL);
        LayoutInflater.from(getContext()).inflate(R.layout.pie_legend, this, true);

        labels = new TextView[]{(TextView) findViewById(R.id.percent1),
                (TextView) findViewById(R.id.percent2),
                (TextView) findViewById(R.id.percent3)};

        // Each label's parent is its row container, so hiding the parent hides the whole row, not
        // only the text; every label starts as "0%".
        for(int i = 0; i < labels.length; i++){
            labels[i].setText("0%");
            ((View)labels[i].getParent()).setVisibility(View.GONE);
        }
    }

    public void setTextSize(float size){
        for(int i = 0; i < labels.length; i++){
            labels[i].setTextSize(size);
        }
    }

    /**
     * Short form: rows are matched by name and show percentages only, and the total amount is not
     * used.
     */
    public void setData(PortfolioDetailInfo info){
        setData(info,false,0.00);
    }

    /**
     * With isLongLegend, labels are filled by position, so category i goes to row i and each shows
     * an amount plus a percentage. Each filled row is made visible.
     */
    public void setData(PortfolioDetailInfo info,boolean isLongLegend,double totalMoney){
        List<PortfolioCategory> categorys = info.getCategories();
        // A null category list leaves the rows as they are; rows shown by an earlier call are
        // never hidden again here.
        if(categorys != null){
            BigDecimal bdTotalMoney = new BigDecimal(totalMoney);
            for(int i = 0; i < categorys.size(); i++){
                // Both modes format the percentage from the same expected ratio through
                // NumberUtils.intPercent.
                String percentString = NumberUtils.intPercent(categorys.get(i).getExpectedRatio());
                String name = categorys.get(i).getName();
                // In long mode row i is used whatever the name. Otherwise the name picks the row,
                // compared exactly and with case, and a name matching none of the three pairs gets
                // no row.
                if(isLongLegend){
                    // The expected ratio is a percentage, so it is divided by 100 and rounded to
                    // four decimals with BigDecimal rounding mode 5 (ROUND_HALF_DOWN). With a
                    // ratio of 35 and a total of 10000 this gives 0.3500 and an amount of 3500,
                    // which formatChartLabel turns into the text before the bracketed percentage.
                    BigDecimal ratioBD = (new BigDecimal(categorys.get(i).getExpectedRatio()/100.0)).setScale(4, 5);
                    SimpleLogUtil.d(this,ratioBD.doubleValue()+"");
                    ((View)labels[i].getParent()).setVisibility(View.VISIBLE);
                    labels[i].setText(NumberUtils.formatChartLabel(bdTotalMoney.multiply(ratioBD).doubleValue()) + "(" + percentString + ")");
                }
                else if("MONEY".equals(name) || "货币型".equals(name)){
                    ((View)labels[0].getParent()).setVisibility(View.VISIBLE);
                    labels[0].setText(percentString);
                }
                else if("BOND".equals(name) || "债券型".equals(name)){
                    ((View)labels[1].getParent()).setVisibility(View.VISIBLE);
                    labels[1].setText(percentString);
                }
                else if("EQUITY".equals(name) || "股票型".equals(name)){
                    ((View)labels[2].getParent()).setVisibility(View.VISIBLE);
                    labels[2].setText(percentString);
                }
            }
        }
    }
}
