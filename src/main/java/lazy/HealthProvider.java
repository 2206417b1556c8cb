package lazy;

import inject.InstanceProvider;

/**
 * Provides the monitor that records how uploads fare.
 */
public interface HealthProvider extends InstanceProvider {
}
