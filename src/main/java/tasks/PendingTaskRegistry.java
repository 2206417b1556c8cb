/*
 * ArrayDeque has no locking of its own; callers synchronize on lock around each access.
 */
package tasks;

import java.util.ArrayDeque;

/**
 * The task sources still waiting for an answer; changed only under lock.
 */
public final class PendingTaskRegistry {
    public final Object lock = new Object();
    public final ArrayDeque<Object> pendingSources = new ArrayDeque<>();
}
