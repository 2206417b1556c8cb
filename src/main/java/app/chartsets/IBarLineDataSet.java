package app.chartsets;

import app.chartdata.ChartEntry;

/**
 * A data set drawn on x/y axes (bar, line, scatter, candle, bubble).
 */
public interface IBarLineDataSet<T extends ChartEntry> extends IDataSet<T> {
}
