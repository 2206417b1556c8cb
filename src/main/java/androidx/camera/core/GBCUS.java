package androidx.camera.core;

/** A processed camera image (the frame it wraps). */
public class GBCUS {
    public final ImageProxy image;

    public GBCUS(ImageProxy image) {
        this.image = image;
    }
}
