/*
 * Contract for a computation that returns any object or throws any exception.
 */
package app.tasks;

/**
 * Computes a task's result; a thrown exception is the task's failure.
 */
public interface ResultSupplier {
    Object compute() throws Exception;
}
