/*
 * Holds one immutable value, the renderer's input pixel format.
 */
package camera;

/**
 * How the preview renderer draws its input: the input's pixel format (an ImageFormat).
 */
public final class RenderConfig {
    public final int inputFormat;

    public RenderConfig(int inputFormat) {
        this.inputFormat = inputFormat;
    }
}
