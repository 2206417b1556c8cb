/*
 * Redeclares Consumer's accept so implementers see the single method.
 */
package callback;

/**
 * Takes one value (the surface results and requests of the camera pipeline).
 */
public interface ValueConsumer<T> extends androidx.core.util.Consumer<T> {
    @Override
    void accept(T value);
}
