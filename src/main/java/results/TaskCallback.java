/*
 * Only the nested Listener has a method: notifyResult receives the finished result itself.
 */
package results;

/**
 * A result of the capture pipeline that its holder is told about when it is done with.
 */
public interface TaskCallback {
    /** Told when a result is done with. */
    interface Listener {
        void notifyResult(TaskCallback result);
    }
}
