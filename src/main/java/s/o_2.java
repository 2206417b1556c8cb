package s;

/** A camera's static information: its id and the direction it faces. */
public class o_2 {
    public final String cameraId;
    public final int lensFacing;

    public o_2(String cameraId, int lensFacing) {
        this.cameraId = cameraId;
        this.lensFacing = lensFacing;
    }
}
