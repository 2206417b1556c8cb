package upload;

/**
 * Records how event uploads fare.
 */
public interface HealthMonitor {
}
