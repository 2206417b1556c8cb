package app.camera;

/**
 * Base of the camera's zoom states (ratio, its bounds and the linear zoom).
 */
public abstract class ZoomState {
}
