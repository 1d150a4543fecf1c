/*
 * Replaces the library's choice of which highlight candidate lies nearest a touch point. The
 * search starts from the chart's maximum highlight distance. A candidate wins only when it is
 * strictly closer than every earlier one, so on a tie the first one is kept. Null is returned when
 * no candidate is within range.
 */
package com.calnetor.common_chart_v2.highlight;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BubbleData;
import com.github.mikephil.charting.highlight.ChartHighlighter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarLineScatterCandleBubbleDataProvider;

import java.util.List;

public class ChartHighlighterV2 extends ChartHighlighter<BarLineScatterCandleBubbleDataProvider> {

    public ChartHighlighterV2(BarLineScatterCandleBubbleDataProvider chart) {
        super(chart);
    }

    // 非气泡图只按 x 方向距离匹配，不按坐标轴过滤
    @Override
    public Highlight getClosestHighlightByPixel(List<Highlight> closestValues, float x, float y, YAxis.AxisDependency axis, BarLineScatterCandleBubbleDataProvider chart)
    {
        float leastDistance = chart.getMaxHighlightDistance();

        Highlight closest = null;
        for (int i = 0; i < closestValues.size(); i++)
        {
            Highlight high = closestValues.get(i);

            // Bubble data keeps the two-dimensional pixel distance and the axis filter; a null
            // axis accepts both axes.
            if(chart.getData() instanceof BubbleData) {
                if (axis != null && high.getAxis() != axis)
                    continue;
                float tempDistance = getDistance(x, y, high.getXPx(), high.getYPx());
                if (tempDistance < leastDistance) {
                    closest = high;
                    leastDistance = tempDistance;
                }
            } else {
                // NaN y values are never selected. A touch at x=100 picks a point at xPx=104 over
                // one at xPx=110, whatever their heights.
                if (Float.isNaN(high.getY()))
                    continue;

                float tempDistance = Math.abs(x - high.getXPx());
                if (tempDistance < leastDistance) {
                    leastDistance = tempDistance;
                    closest = high;
                }
            }
        }
        return closest;
    }
}
