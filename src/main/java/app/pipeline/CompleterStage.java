/*
 * Implementations receive the Completer of a CallbackToFutureAdapter future through attach;
 * because the Completer type is raw, its result type is not checked.
 */
package app.pipeline;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * A stage of the capture pipeline that completes the future it is attached to.
 */
public interface CompleterStage {
    void attach(CallbackToFutureAdapter.Completer completer);
}
