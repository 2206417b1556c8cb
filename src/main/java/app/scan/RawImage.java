/*
 * Holds a frame's byte array with its width and height; the array is kept by reference, not
 * copied.
 */
package app.scan;

/**
 * A camera frame's pixels, width by height.
 */
public final class RawImage {
    public final byte[] data;
    public final int width;
    public final int height;

    public RawImage(byte[] data, int width, int height) {
        this.data = data;
        this.width = width;
        this.height = height;
    }
}
