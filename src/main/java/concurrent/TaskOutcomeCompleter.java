/*
 * Wraps one TaskOutcome, fixed at construction; the outcome's own setters complete it.
 */
package concurrent;

/** The scheduled task's side that is told the task's outcome. */
public final class TaskOutcomeCompleter {
    public final TaskOutcome outcome;

    public TaskOutcomeCompleter(TaskOutcome outcome) {
        this.outcome = outcome;
    }
}
