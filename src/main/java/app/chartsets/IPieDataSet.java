package app.chartsets;

import app.chartdata.PieEntry;

/**
 * The data set of a pie chart: one slice per entry.
 */
public interface IPieDataSet extends IDataSet<PieEntry> {
}
