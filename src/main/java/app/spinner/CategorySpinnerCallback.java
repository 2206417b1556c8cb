package app.spinner;

/** A callback registered with a SpinnerHost; the host keeps the latest result it delivered. */
public interface CategorySpinnerCallback {
}
