package capture;

/**
 * A still-capture request handed to the capture sink; the tracker keeps the one in flight.
 */
public interface Request {
}
