package app.schedule;

/**
 * Schedules the work of a session (the scheduler a SessionManager is built with).
 */
public interface Scheduler {
}
