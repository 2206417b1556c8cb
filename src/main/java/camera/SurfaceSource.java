/*
 * Identifies a surface source only by the use case id it serves.
 */
package camera;

/** A source of surfaces for a use case (its id). */
public class SurfaceSource {
    public final String id;

    public SurfaceSource(String id) {
        this.id = id;
    }
}
