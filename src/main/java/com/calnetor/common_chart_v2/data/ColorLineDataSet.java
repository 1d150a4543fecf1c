/*
 * Line data set holding separate fill colors for values above and below zero; its protected
 * constructor passes null entries and a null label to BaseLineDataSet.
 */
package com.calnetor.common_chart_v2.data;

public class ColorLineDataSet extends BaseLineDataSet {

    private int moreThan0FillColor;
    private int lessThan0FillColor;

    protected ColorLineDataSet() {
        super(null, null);
    }

    public int getMoreThan0FillColor() {
        return moreThan0FillColor;
    }

    public int getLessThan0FillColor() {
        return lessThan0FillColor;
    }
}
