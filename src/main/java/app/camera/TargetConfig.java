/*
 * Adds config keys for a target's name and class. setTargetName only reads, returning the stored
 * name or the given fallback, while getTargetName reads with no fallback.
 */
package app.camera;

import core.Config;
import core.Option;
import core.Options;

public interface TargetConfig<T> extends Config {

    Option<String> targetName =
            Options.Factory.create(
                    "camerax.core.target.name",
                    String.class);

    Option<Class<?>> targetClass =
            Options.Factory.create("camerax.core.target.class",
                    Class.class);


    default String setTargetName(String valueIfMissing) {
        return retrieveOptionOrDefault(targetName, valueIfMissing);
    }

    default String getTargetName() {
        return retrieveOption(targetName);
    }


}
