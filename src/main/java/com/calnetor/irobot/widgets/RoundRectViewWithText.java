/*
 * Composite row that inflates a layout into itself and exposes setters for a type label, two
 * coloured RoundRectView bars and a text next to each. Callers size each bar by passing a pixel
 * width, so the bars can be drawn in proportion to two values. Each constructor runs initView,
 * which fills the view fields that every other method uses.
 */
package com.calnetor.irobot.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calnetor.irobot.R;

public class RoundRectViewWithText extends LinearLayout {

    private TextView text;

    private TextView blueText;

    private TextView redText;


    private RoundRectView indicator;

    private RoundRectView redIndicator;

    public RoundRectViewWithText(Context context) {
        super(context);
        initView();
    }

    public RoundRectViewWithText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public RoundRectViewWithText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }


    /**
     * Inflating with attach set to true appends the layout's children to this view, so calling
     * this again adds a second copy of them.
     */
    public void initView() {

        // Full width, with a height that fits the bars and text; a parent that adds this view with
        // its own params replaces these.
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        setLayoutParams(params);

        setOrientation(VERTICAL);

        LayoutInflater.from(getContext()).inflate(R.layout.round_rect_with_text, this, true);

        indicator = (RoundRectView) findViewById(R.id.bule_indicator);

        redIndicator = (RoundRectView) findViewById(R.id.red_indicator);

        text = (TextView) findViewById(R.id.text_type);

        blueText = (TextView) findViewById(R.id.text_blue);

        redText = (TextView)findViewById(R.id.text_red);

    }

    /**
     * 填充颜色
     * @param blue
     * @param red
     */
    public void setColor(int blue, int red) {
        indicator.setColor(blue);
        redIndicator.setColor(red);
    }

    public void setText(String blueTextValue, String redTextValue) {

        blueText.setText(blueTextValue);

        redText.setText(redTextValue);

    }

    /**
     * 类型 例如投资收益
     * @param value
     */
    public void setType(String value) {
        text.setText(value);
    }

    /**
     * 蓝色长度
     * @param width
     */
    public void setBlueWith(int width) {

        // The width is in pixels; the blue bar's height fills its parent, whereas the red bar
        // below wraps its content.
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        params.width = width;

        indicator.setLayoutParams(params);
    }

    /**
     * 红色长度
     * @param width
     */
    public void setRedWith(int width) {
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.width = width;

        redIndicator.setLayoutParams(params);
    }



}
