/*
 * Gives Executor a type of its own here; it adds no methods.
 */
package app.threading;

import java.util.concurrent.Executor;

public interface TaskExecutor extends Executor {
}
