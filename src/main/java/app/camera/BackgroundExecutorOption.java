/*
 * Declares the config key under which a background Executor is stored, typed so lookups return an
 * Executor.
 */
package app.camera;

import java.util.concurrent.Executor;

import core.Config;
import core.Option;
import core.Options;

public interface BackgroundExecutorOption extends Config {
    Option<Executor> backgroundExecutorOption
            = Options.Factory.create("camerax.core.thread.backgroundExecutor", Executor.class);
}
