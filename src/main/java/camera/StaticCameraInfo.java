/*
 * Immutable camera id and lens-facing value, both fixed when the camera info is built.
 */
package camera;

/** A camera's static information: its id and the direction it faces. */
public class StaticCameraInfo {
    public final String cameraId;
    public final int lensFacing;

    public StaticCameraInfo(String cameraId, int lensFacing) {
        this.cameraId = cameraId;
        this.lensFacing = lensFacing;
    }
}
