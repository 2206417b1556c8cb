/*
 * inner is set once in the constructor and is never replaced.
 */
package streams;

/**
 * A stream wrapper that keeps the stream it reads from.
 */
public class StreamHolder {
    public final Object inner;

    public StreamHolder(Object inner) {
        this.inner = inner;
    }
}
