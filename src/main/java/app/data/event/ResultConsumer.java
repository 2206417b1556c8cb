package app.data.event;

/**
 * Accepts a single {@link Event} and returns no result.
 *
 * @param <T> the payload type of the event
 */
public interface ResultConsumer<T> {
    /**
     * Performs this operation on the given event.
     *
     * @param t the input event
     */
    void accept(Event<T> t);
}
