/*
 * Keeps WorkManager execution listeners in a public list; add appends under lock, so code that
 * reads or iterates outerListeners must hold that same lock. No duplicate check is made, so a
 * listener added twice is stored twice.
 */
package work;

import androidx.work.impl.ExecutionListener;

import java.util.ArrayList;

/** The listeners told when work has run; the lock guards the list. */
public final class ExecutionListeners {
    public final Object lock = new Object();
    public final ArrayList<ExecutionListener> outerListeners = new ArrayList<>();

    public void add(ExecutionListener listener) {
        synchronized (lock) {
            outerListeners.add(listener);
        }
    }
}
