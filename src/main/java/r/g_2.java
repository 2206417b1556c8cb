package r;

/** Processes captured images. */
public abstract class g_2 {

    /** A processing request: the image and who is told the outcome. */
    public static final class YRKXK {
        private final androidx.camera.core.GBCUS image;
        private final h_2 callback;

        public YRKXK(androidx.camera.core.GBCUS image, h_2 callback) {
            this.image = image;
            this.callback = callback;
        }

        public h_2 PSCEA() {
            return callback;
        }

        public androidx.camera.core.GBCUS image() {
            return image;
        }
    }

    /** Processes the request's image. */
    public abstract androidx.camera.core.GBCUS MJVWH(YRKXK request) throws p.x_2;
}
