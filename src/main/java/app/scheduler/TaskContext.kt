package app.scheduler

/**
 * Represents a context in which the task was scheduled.
 */
public class TaskContext(public val id: Int)
