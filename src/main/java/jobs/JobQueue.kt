/*
 * Queue entry type: each Entry holds one Runnable in a final field.
 */
package jobs

/**
 * Jobs waiting to run; each entry holds its job.
 */
class JobQueue {
    class Entry(@JvmField val job: Runnable)
}
