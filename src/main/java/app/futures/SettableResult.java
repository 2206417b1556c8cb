/*
 * Makes ResultFuture's protected setters public. Each returns true only for the call that actually
 * completes the future or attaches a followed future, and false once an outcome or a followed
 * future is in place.
 */
package app.futures;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * A future completed from outside: with a value, an error, or the outcome of another future.
 */
public final class SettableResult<V> extends ResultFuture<V> {
    public static <V> SettableResult<V> create() {
        return new SettableResult<>();
    }

    @Override
    public boolean set(V value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable throwable) {
        return super.setException(throwable);
    }

    @Override
    public boolean setFuture(ListenableFuture<? extends V> future) {
        return super.setFuture(future);
    }
}
