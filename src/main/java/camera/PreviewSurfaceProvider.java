/*
 * Links a preview view owner to its Implementation, which receives each FrameResult surface
 * request; the provider itself keeps only the owner, fixed at construction.
 */
package camera;

/**
 * The surface provider of a preview view: it hands each surface request of the camera to the
 * view's implementation (previewView.implementation).
 */
public class PreviewSurfaceProvider {
    public final Owner previewView;

    public PreviewSurfaceProvider(Owner owner) {
        this.previewView = owner;
    }

    /** The preview view whose implementation takes the requests. */
    public static class Owner {
        public final Implementation implementation;

        public Owner(Implementation implementation) {
            this.implementation = implementation;
        }
    }

    /** Draws the preview into the surface of a request. */
    public interface Implementation {
        void onSurfaceRequested(FrameResult request);
    }
}
