package callback;

/**
 * Schedules the work of the chart engine (engine.ChartEngine's labelParser part).
 */
public interface AdvanceAmountCallback {
}
