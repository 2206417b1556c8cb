package app.schedule;

/** Runs the work of the sessions that a SessionManager starts. */
public interface Scheduler {
}
