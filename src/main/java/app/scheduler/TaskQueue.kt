/*
 * Gives TaskListBase a concrete Task element type and adds no members of its own.
 */
package app.scheduler

import concurrent.TaskListBase

class TaskQueue : TaskListBase<Task>()
