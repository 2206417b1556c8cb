package concurrent

import java.util.concurrent.ConcurrentLinkedQueue

/**
 * A lock-free first-in first-out list of tasks, shared by any number of producers and consumers.
 */
open class TaskListBase<E : Any> : ConcurrentLinkedQueue<E>()
