/*
 * Bridges callback code to a ListenableFuture. create builds a CompleterCallback and a
 * FutureRequest that reference each other, hands the callback to the resolver and returns the
 * request. The callback's complete and completeExceptionally write the request's SettableResult
 * and drop their links only when that write is accepted. The request's Future methods read the
 * same SettableResult. Its cancel, when accepted, clears the callback's links and completes
 * onCancel. Both sides therefore share one outcome holder, and the callback holds the only path
 * back to the request.
 */
package concurrent;

import app.futures.SettableResult;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Turns callback-style work into a future: create() hands the resolver a completer, and the future
 * completes when the work completes the completer (or fails when the completer is dropped unset).
 */
public final class CompleterRequest {
    private CompleterRequest() {
    }

    /** Starts the work and gives a tag that names it. */
    public interface Resolver {
        Object attachCompleter(CompleterCallback callback) throws Exception;
    }

    public static <T> FutureRequest<T> create(Resolver resolver) {
        CompleterCallback<T> completer = new CompleterCallback<>();
        FutureRequest<T> request = new FutureRequest<>(completer);
        // The two objects are linked before the resolver runs because the resolver may complete
        // the callback synchronously inside attachCompleter, and complete reads request.
        completer.request = request;
        completer.onCancel = SettableResult.create();
        try {
            Object tag = resolver.attachCompleter(completer);
            // Only a non-null tag is stored; a null one leaves result null.
            if (tag != null) {
                completer.result = tag;
            }
        } catch (Exception e) {
            request.future.setException(e);
        }
        return request;
    }

    /** Completes the future of one request, once. */
    public static final class CompleterCallback<T> {
        /** The tag the resolver gave. */
        public Object result;
        public FutureRequest<T> request;
        /** Completed when the future is cancelled by its consumer. */
        public SettableResult<Void> onCancel;
        /** Set once an outcome was given. */
        public boolean cancelled;

        /**
         * cancelled is set before the attempt, so it is true even when request is already null or
         * the SettableResult refuses the value. The return value tells the caller whether its
         * value was the one taken.
         */
        public boolean complete(T value) {
            cancelled = true;
            FutureRequest<T> r = request;
            boolean done = r != null && r.future.set(value);
            if (done) {
                clear();
            }
            return done;
        }

        /**
         * Mirrors complete with a failure. After either method succeeds, request is null, so any
         * later complete or completeExceptionally returns false.
         */
        public boolean completeExceptionally(Throwable error) {
            cancelled = true;
            FutureRequest<T> r = request;
            boolean done = r != null && r.future.setException(error);
            if (done) {
                clear();
            }
            return done;
        }

        /**
         * An alias of completeExceptionally with the same result.
         */
        public boolean setException(Throwable error) {
            return completeExceptionally(error);
        }

        /**
         * Drops the links so the callback no longer keeps the request, its future and onCancel
         * reachable.
         */
        private void clear() {
            result = null;
            request = null;
            onCancel = null;
        }
    }

    /** The future of one request. */
    public static final class FutureRequest<T> implements ListenableFuture<T> {
        /**
         * The single outcome holder: the Future methods below delegate to it, and the callback
         * writes to it directly.
         */
        public final SettableResult<T> future = SettableResult.create();
        private final CompleterCallback<T> completer;

        FutureRequest(CompleterCallback<T> completer) {
            this.completer = completer;
        }

        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
            // Only a cancel that the SettableResult accepts detaches the callback. onCancel is
            // copied into a local first because the fields are nulled before it fires.
            boolean cancelled = future.cancel(mayInterruptIfRunning);
            if (cancelled) {
                SettableResult<Void> onCancel = completer.onCancel;
                completer.result = null;
                completer.request = null;
                completer.onCancel = null;
                // onCancel is null once the callback's clear has run.
                if (onCancel != null) {
                    onCancel.set(null);
                }
            }
            return cancelled;
        }

        @Override
        public boolean isCancelled() {
            return future.isCancelled();
        }

        @Override
        public boolean isDone() {
            return future.isDone();
        }

        @Override
        public T get() throws InterruptedException, ExecutionException {
            return future.get();
        }

        @Override
        public T get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
            return future.get(timeout, unit);
        }

        @Override
        public void addListener(Runnable listener, Executor executor) {
            future.addListener(listener, executor);
        }
    }
}
