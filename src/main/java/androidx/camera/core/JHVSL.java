package androidx.camera.core;

/** A source of surfaces for a use case (its id). */
public class JHVSL {
    public final String id;

    public JHVSL(String id) {
        this.id = id;
    }
}
