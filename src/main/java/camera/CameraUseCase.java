/*
 * Base of the use cases, identified only by an immutable id string.
 */
package camera;

/** A camera use case (preview, analysis, capture) by its id. */
public class CameraUseCase {
    public final String id;

    public CameraUseCase(String id) {
        this.id = id;
    }
}
