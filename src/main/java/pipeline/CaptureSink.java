/*
 * Two no-argument operations, cancel and release, that implementers must provide.
 */
package pipeline;

/**
 * The receiver of a capture's result; a second result makes the capture cancel and release it.
 */
public interface CaptureSink {
    void cancel();

    void release();
}
