/*
 * An immutable pair of ints, type and size, both fixed in the constructor.
 */
package surfaces;

/**
 * The kind and size class of a surface that the camera streams to.
 */
public final class SurfaceConfig {
    public final int type;
    public final int size;

    public SurfaceConfig(int type, int size) {
        this.type = type;
        this.size = size;
    }
}
