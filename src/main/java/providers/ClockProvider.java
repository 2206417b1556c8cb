package providers;

import inject.InstanceProvider;

/**
 * Provides the clock that event times are read from.
 */
public interface ClockProvider extends InstanceProvider {
}
