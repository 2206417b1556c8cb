/*
 * Abstract ChartData narrowed to bar-line style data sets; both constructors delegate to
 * ChartData, and only the array form computes bounds.
 */
package app.chartdata;

import app.chartsets.IBarLineDataSet;

public abstract class BarLineScatterCandleBubbleData<T extends IBarLineDataSet<? extends ChartEntry>>
        extends ChartData<T> {
    public BarLineScatterCandleBubbleData() {
    }
    public BarLineScatterCandleBubbleData(T[] dataSets) {
        super(dataSets);
    }
}
