/*
 * Adds nothing to CameraUseCase; only its type tells a preview apart from other use cases.
 */
package camera;

/** The preview use case (its class identifies previews among the attached use cases). */
public class PreviewUseCase extends CameraUseCase {
    public PreviewUseCase(String id) {
        super(id);
    }
}
