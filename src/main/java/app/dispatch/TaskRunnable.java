/*
 * Runs one of two jobs chosen by kind: with kind 15 it runs an operation and completes a callback
 * with its outcome, and with any other kind it cancels the coroutine Job held in first.
 */
package app.dispatch;

import futures.FutureAdapter;

import kotlinx.coroutines.Job;

import operations.Operation;

/**
 * A task run by an executor. Kind 15 runs an operation and completes its future with the result or
 * the failure; kind 17 cancels a coroutine job (the constraint listener of a worker that has
 * finished).
 */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Puts the operation and the callback in the shared untyped fields; pair this constructor with
     * kind 15.
     */
    public TaskRunnable(int kind, Operation operation, FutureAdapter.CompleterCallback callback) {
        this.kind = kind;
        this.first = operation;
        this.second = callback;
    }

    public TaskRunnable(Object target, int kind) {
        this.kind = kind;
        this.first = target;
        this.second = null;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 15: {
                FutureAdapter.CompleterCallback callback = (FutureAdapter.CompleterCallback) this.second;
                try {
                    // Exceptions from run go to fail; Errors are not caught, so the callback then
                    // stays incomplete.
                    callback.complete(((Operation) this.first).run());
                } catch (Exception e) {
                    callback.fail(e);
                }
                return;
            }
            default:
                ((Job) this.first).cancel(null);
        }
    }
}
