package androidx.camera.view;

import camera.FrameResult;

/**
 * The surface provider of a preview view: it hands each surface request of the camera to the
 * view's implementation (this$0.C1).
 */
public class PreviewView$ZRJWC {
    public final Owner this$0;

    public PreviewView$ZRJWC(Owner owner) {
        this.this$0 = owner;
    }

    /** The preview view whose implementation takes the requests. */
    public static class Owner {
        public final Implementation C1;

        public Owner(Implementation implementation) {
            this.C1 = implementation;
        }
    }

    /** Draws the preview into the surface of a request. */
    public interface Implementation {
        void onSurfaceRequested(FrameResult request);
    }
}
