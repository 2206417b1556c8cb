package r;

/** Told the outcome of processing an image: the processed image or the failure. */
public interface h_2 {
    void OYQXD(androidx.camera.core.GBCUS image);

    void a(p.x_2 failure);
}
