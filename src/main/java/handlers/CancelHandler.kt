/*
 * A (Throwable?) -> Unit function, so it can be passed wherever a cancellation handler is
 * expected; it cancels signal first and then job.
 */
package handlers

import android.os.CancellationSignal
import kotlinx.coroutines.Job

/**
 * Run when a waiting query is cancelled: cancels the query's signal and the job running it.
 */
class CancelHandler(val kind: Int, val signal: CancellationSignal, val job: Job) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        signal.cancel()
        job.cancel(null)
    }
}
