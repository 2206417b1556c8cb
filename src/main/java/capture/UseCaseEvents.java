/*
 * Namespace for Base64ImageDecoder, a callback with onAttach and onDetach.
 */
package capture;

/**
 * Events of a camera use case.
 */
public final class UseCaseEvents {
    /** Told when the use case is attached to a camera and when it is detached. */
    public interface Base64ImageDecoder {
        void onAttach();

        void onDetach();
    }
}
