/*
 * A ListenableFuture guarded by its own monitor. Every outcome goes through complete, which stores
 * it only while the future is pending, or while it follows another future and the outcome comes
 * from that future or from a cancel. complete then copies and clears the waiting listeners and
 * wakes blocked get calls. Listeners run afterwards, outside the lock, on their own executors, and
 * get unwraps the stored outcome into a value or the matching exception.
 */
package app.futures;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A future whose outcome is set by its subclass: a value, an error, cancellation, or the outcome
 * of another future it follows. {@link #value} holds the outcome (null while pending).
 */
public abstract class ResultFuture<V> implements ListenableFuture<V> {
    /**
     * Stands for a null result, because a null value means pending: set(null) stores NULL, and
     * outcome turns it back into null.
     */
    private static final Object NULL = new Object();

    /** The outcome: null while pending, a {@link Cancelled}, a failure, the value, or the future followed. */
    public volatile Object value;

    /**
     * Each entry is a {runnable, executor} pair waiting for completion.
     */
    private final List<Object[]> listeners = new ArrayList<>();

    /** The outcome of a cancelled future. */
    public static final class Cancelled {
        public final boolean interrupted;

        Cancelled(boolean interrupted) {
            this.interrupted = interrupted;
        }
    }

    private static final class Failure {
        final Throwable exception;

        Failure(Throwable exception) {
            this.exception = exception;
        }
    }

    private static final class Following {
        final ListenableFuture<?> future;

        Following(ListenableFuture<?> future) {
            this.future = future;
        }
    }

    protected boolean set(V result) {
        return complete(result == null ? NULL : result, false);
    }

    protected boolean setException(Throwable throwable) {
        if (throwable == null) {
            throw new NullPointerException();
        }
        return complete(new Failure(throwable), false);
    }

    /** Follows the other future: this one completes as it does; cancelling this one cancels it. */
    protected boolean setFuture(ListenableFuture<? extends V> future) {
        Following following = new Following(future);
        synchronized (this) {
            // A future that is already done, or already following another, cannot take a new one
            // and returns false. If it was cancelled, the new future is cancelled too, with the
            // same interrupt flag.
            if (value != null) {
                if (value instanceof Cancelled) {
                    future.cancel(((Cancelled) value).interrupted);
                }
                return false;
            }
            value = following;
        }
        // Runnable::run runs the listener on the thread that completes the other future, or right
        // away if that future is already done.
        future.addListener(() -> {
            Object outcome;
            try {
                // The other future is done by now, so getDone does not block. Its cancellation,
                // failure or null value is turned into this future's own outcome forms.
                outcome = getDone(future);
                if (outcome == null) {
                    outcome = NULL;
                }
            } catch (CancellationException e) {
                outcome = new Cancelled(false);
            } catch (ExecutionException e) {
                outcome = new Failure(e.getCause());
            } catch (Throwable t) {
                outcome = new Failure(t);
            }
            // fromFollowed lets this result replace the Following marker. If this future was
            // cancelled in the meantime, complete returns false and the result is dropped.
            complete(outcome, true);
        }, Runnable::run);
        return true;
    }

    private static Object getDone(ListenableFuture<?> future) throws ExecutionException {
        boolean interrupted = false;
        try {
            // An interrupt does not end the wait; the flag is set again afterwards so the caller
            // still sees it.
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    private boolean complete(Object outcome, boolean fromFollowed) {
        List<Object[]> toRun;
        synchronized (this) {
            Object current = value;
            // For example, a set call while value is a Following returns false, but the followed
            // future's result replaces the marker. Any other non-null value is final.
            if (current != null && !(fromFollowed && current instanceof Following)) {
                return false;
            }
            value = outcome;
            // Listeners are taken under the lock but run after it is released, so none of them
            // runs while the monitor is held.
            toRun = new ArrayList<>(listeners);
            listeners.clear();
            notifyAll();
        }
        for (Object[] listener : toRun) {
            run((Runnable) listener[0], (Executor) listener[1]);
        }
        return true;
    }

    private static void run(Runnable runnable, Executor executor) {
        try {
            executor.execute(runnable);
        } catch (RuntimeException ignored) {
            // a rejecting executor only loses its own listener
        }
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        Object current;
        synchronized (this) {
            current = value;
            // A done future cannot be cancelled; a pending or following one can.
            if (current != null && !(current instanceof Following)) {
                return false;
            }
        }
        if (!complete(new Cancelled(mayInterruptIfRunning), true)) {
            return false;
        }
        // The followed future is cancelled only after this one holds Cancelled, so complete
        // rejects the completion that its cancellation then delivers.
        if (current instanceof Following) {
            ((Following) current).future.cancel(mayInterruptIfRunning);
        }
        return true;
    }

    @Override
    public boolean isCancelled() {
        return value instanceof Cancelled;
    }

    @Override
    public boolean isDone() {
        Object current = value;
        return current != null && !(current instanceof Following);
    }

    @Override
    public V get() throws InterruptedException, ExecutionException {
        synchronized (this) {
            // The loop is needed because wait can wake spuriously; complete calls notifyAll to end
            // it.
            while (!isDone()) {
                wait();
            }
        }
        return outcome();
    }

    @Override
    public V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        long end = System.nanoTime() + unit.toNanos(timeout);
        synchronized (this) {
            while (!isDone()) {
                long left = end - System.nanoTime();
                // For example, get(0, SECONDS) on a pending future throws TimeoutException at
                // once, yet returns at once on a done one.
                if (left <= 0) {
                    throw new TimeoutException();
                }
                TimeUnit.NANOSECONDS.timedWait(this, left);
            }
        }
        return outcome();
    }

    @SuppressWarnings("unchecked")
    private V outcome() throws ExecutionException {
        Object current = value;
        if (current instanceof Cancelled) {
            throw new CancellationException("Task was cancelled.");
        }
        if (current instanceof Failure) {
            throw new ExecutionException(((Failure) current).exception);
        }
        return current == NULL ? null : (V) current;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        synchronized (this) {
            if (!isDone()) {
                listeners.add(new Object[]{listener, executor});
                return;
            }
        }
        run(listener, executor);
    }
}
