/*
 * Base for schedulable work: a Runnable with a mutable submit time and TaskContext. With no
 * arguments it starts at time 0 with TaskContexts.DEFAULT_CONTEXT.
 */
package app.scheduler

abstract class Task(
    @JvmField
    var submitTime: Long,
    @JvmField
    var context: TaskContext
) : Runnable {
    constructor() : this(0, TaskContexts.DEFAULT_CONTEXT)
}
