/*
 * Holds pending tasks in a HashMap keyed by string; putting a repeated key replaces the earlier
 * task.
 */
package app.tasks;

import java.util.HashMap;
import java.util.Map;

/**
 * Tasks waiting for their result, by key; a task is removed once it completes.
 */
public final class TaskRegistry {
    public final Map<String, Object> pendingTasks = new HashMap<>();
}
