/*
 * Lets callers reach a component's logger without knowing the component's class.
 */
package app.core2;

/**
 * A measurement component; zzj() is its logger.
 */
public interface MeasurementComponent {
    ServiceComponent zzj();
}
