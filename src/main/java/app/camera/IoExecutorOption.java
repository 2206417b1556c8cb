/*
 * Declares the config key for the Executor used for I/O work, typed as Executor.
 */
package app.camera;

import java.util.concurrent.Executor;

import core.Config;
import core.Option;
import core.Options;

public interface IoExecutorOption extends Config {
    Option<Executor> ioExecutorOption
            = Options.Factory.create("camerax.core.io.ioExecutor", Executor.class);
}
