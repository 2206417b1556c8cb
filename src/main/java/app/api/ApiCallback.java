/*
 * Wraps a synchronous Function as an AsyncFunction. apply runs the step immediately on the calling
 * thread and returns a future that is already complete with the step's result.
 */
package app.api;

import androidx.arch.core.util.Function;
import androidx.camera.core.impl.utils.futures.AsyncFunction;
import androidx.camera.core.impl.utils.futures.Futures;

import com.google.common.util.concurrent.ListenableFuture;

/** A plain step used where the chain wants an asynchronous one (kind 3): its result, already done. */
public final class ApiCallback implements AsyncFunction<Object, Object> {
    public final Function<Object, Object> step;
    public final int kind;

    public ApiCallback(Function<Object, Object> step, int kind) {
        this.step = step;
        this.kind = kind;
    }

    @Override
    public ListenableFuture<Object> apply(Object input) {
        // An exception thrown by step comes straight out of apply rather than being held in the
        // returned future.
        return Futures.immediateFuture(step.apply(input));
    }
}
