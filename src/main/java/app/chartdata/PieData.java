/*
 * Pie chart data holding one data set at index 0. Highlights pick an entry by treating the
 * highlight's x as an entry index.
 */
package app.chartdata;

import app.charthighlight.Highlight;
import app.chartsets.IPieDataSet;

public final class PieData extends ChartData<IPieDataSet> {

    @Override
    public final ChartEntry getEntryForHighlight(Highlight highlight) {
        // x is truncated to an int, so a highlight x of 2.0 selects the third entry.
        return getDataSet().getEntryForIndex((int) highlight.x);
    }

    @Override
    public final IPieDataSet getDataSetByIndex(int index) {
        return index == 0 ? getDataSet() : null;
    }

    public final IPieDataSet getDataSet() {
        // Throws when no data set exists, as after the no-arg constructor.
        return (IPieDataSet) dataSets.get(0);
    }

    public final float getYValueSum() {
        float sum = 0;

        for (int i = 0; i < getDataSet().getEntryCount(); i++)
            sum += ((PieEntry)getDataSet().getEntryForIndex(i)).value;

        return sum;


    }

    public PieData() {
        super();
    }

    public PieData(PieDataSet dataSet) {
        super(new IPieDataSet[]{ dataSet });
    }


}
