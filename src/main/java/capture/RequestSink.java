/*
 * A single method that accepts each capture Request.
 */
package capture;

/**
 * Takes capture requests for processing.
 */
public interface RequestSink {
    void submit(Request request);
}
