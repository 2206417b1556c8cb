/*
 * attach() hands the task the callback through which it completes its future.
 */
package requests;

import concurrent.CompleterRequest;

/**
 * Work that completes the future whose callback it is attached to.
 */
public interface CompletionTask {
    void attach(CompleterRequest.CompleterCallback callback);
}
