/*
 * Collects the value of each CallbackEntry into a new list and posts one task to a scheduler that
 * hands that list to a DispatchAction. Construction only stores the entries, the flag and a
 * scheduler.
 */
package app.rx;

import java.util.ArrayList;
import java.util.List;

import app.dispatch.DispatchAction;
import app.entry.CallbackEntry;
import app.threading.Scheduler;

/**
 * The values of several entries combined into one list (in entry order), handed to a subscriber on
 * a scheduler.
 */
public class ResultSequence<T> {
    public final List<CallbackEntry> entries;
    public final boolean delayErrors;
    public final Scheduler scheduler;

    public ResultSequence(List<CallbackEntry> entries, boolean delayErrors, Scheduler scheduler) {
        this.entries = entries;
        this.delayErrors = delayErrors;
        this.scheduler = scheduler;
    }

    /**
     * The list is built on the calling thread before scheduling, so entries added or removed later
     * do not reach the posted task. The scheduler used is the one passed here, and an empty
     * entries list still delivers an empty list.
     */
    public void subscribe(DispatchAction action, Scheduler on) {
        List<Object> values = new ArrayList<>();
        for (CallbackEntry entry : entries) {
            values.add(entry.value);
        }
        on.schedule(() -> action.accept(values));
    }
}
