package eventstore;

/**
 * The queue of events an upload worker sends.
 */
public interface EventQueue {
}
