/*
 * Locks on the guard instance, so sections run through one guard never overlap.
 */
package sync;

/**
 * Runs critical sections one at a time.
 */
public class SynchronizationGuard {
    public interface CriticalSection {
        Object execute();
    }

    public synchronized Object runCriticalSection(CriticalSection section) {
        return section.execute();
    }
}
