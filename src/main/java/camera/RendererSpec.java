/*
 * Holds one immutable value, the output dynamic range code a renderer is set up with.
 */
package camera;

/**
 * What a renderer is set up with: the dynamic range of its output (0 standard, 1 HDR).
 */
public final class RendererSpec {
    public final int dynamicRange;

    public RendererSpec(int dynamicRange) {
        this.dynamicRange = dynamicRange;
    }
}
