/*
 * Adds a config key for a use-case event callback, plus a getter that returns the stored callback,
 * or null when none is set.
 */
package app.camera;

import capture.UseCaseEvents;

import core.Config;
import core.Option;
import core.Options;

public interface UseCaseEventConfig extends Config {

    Option<UseCaseEvents.Base64ImageDecoder> useCaseEventCallback =
            Options.Factory.create("camerax.core.useCaseEventCallback", UseCaseEvents.Base64ImageDecoder.class);

    default UseCaseEvents.Base64ImageDecoder getUseCaseEventCallback() {
        return retrieveOptionOrDefault(useCaseEventCallback, null);
    }

}
