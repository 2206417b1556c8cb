/*
 * Runs each job at once, on the calling thread, with no queueing.
 */
package jobs

/**
 * Runs queued jobs.
 */
object JobRunner {
    @JvmStatic
    fun run(job: Runnable) {
        job.run()
    }
}
