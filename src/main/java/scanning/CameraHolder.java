/*
 * Keeps a final reference to one CameraController, set at construction.
 */
package scanning;

/**
 * Holds the camera controller of the barcode scanner.
 */
public final class CameraHolder {
    public final CameraController controller;

    public CameraHolder(CameraController controller) {
        this.controller = controller;
    }
}
