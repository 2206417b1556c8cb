/*
 * Runs one piece of work on a SharedResource and then completes the TaskCompletionSource with a
 * null result. Any RuntimeException thrown along the way fails the task instead.
 */
package tasks;

import com.google.android.gms.tasks.TaskCompletionSource;

import resources.SharedResource;

/**
 * Work on a shared resource, run by its task runner. Kind 2 gives up one use: the last user's
 * release frees the resource. The task completes once done.
 */
public final class ResourceTask implements Runnable {
    public final SharedResource resource;
    public final TaskCompletionSource completion;
    public final int kind;

    public ResourceTask(SharedResource resource, TaskCompletionSource completion, int kind, boolean unused) {
        this.resource = resource;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            // The decrement is atomic, so only the run that takes the count from 1 to 0 calls
            // release. Kinds other than 2 skip straight to completion.
            if (this.kind == 2 && this.resource.refCount.decrementAndGet() == 0) {
                this.resource.release();
            }
            this.completion.setResult(null);
        } catch (RuntimeException e) {
            this.completion.setException(e);
        }
    }
}
