package upload;

import inject.InstanceProvider;

/**
 * Provides the store that events wait in before they are uploaded.
 */
public interface StoreProvider extends InstanceProvider {
}
