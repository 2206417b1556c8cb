/*
 * Abstraction that runs a Task and hands back whatever it produces.
 */
package app.taskrunner;

public interface TaskRunner {
    <T> T run(Task<T> task);

    interface Task<T> {
        T execute();
    }
}
