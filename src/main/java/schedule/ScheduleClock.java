package schedule;

/**
 * The clock the event runtime schedules uploads by.
 */
public interface ScheduleClock {
}
