// Stand-in for MPAndroidChart, written from this project's callers (not the library source).
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarLineScatterCandleBubbleDataSet;

import java.util.List;

public class ScatterData extends BarLineScatterCandleBubbleData<IBarLineScatterCandleBubbleDataSet<Entry>> {
    public ScatterData() {
        super();
    }

    @SafeVarargs
    public ScatterData(IBarLineScatterCandleBubbleDataSet<Entry>... dataSets) {
        super(dataSets);
    }

    public ScatterData(List<IBarLineScatterCandleBubbleDataSet<Entry>> dataSets) {
        super(dataSets);
    }
}
