/*
 * Wraps one input for a detector, either a Bitmap or a camera Image, and copies its width and
 * height when it is built, so readers never go back to the source for them. Exactly one of bitmap
 * and image is non-null, and format tells which one it is.
 */
package imaging;

import android.graphics.Bitmap;
import android.media.Image;

/**
 * An image handed to a detector: a bitmap (format -1) or a camera image in its ImageFormat, with
 * its size and rotation.
 */
public final class Base64ImageDecoder {
    public final Bitmap bitmap;
    public final Image image;
    public final int width;
    public final int height;
    public final int rotationDegrees;
    public final int format;

    public Base64ImageDecoder(Bitmap bitmap, int rotationDegrees) {
        this.bitmap = bitmap;
        this.image = null;
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        this.rotationDegrees = rotationDegrees;
        // -1 marks the bitmap case and sets it apart from the ImageFormat code that a camera image
        // reports.
        this.format = -1;
    }

    public Base64ImageDecoder(Image image, int rotationDegrees) {
        this.bitmap = null;
        this.image = image;
        this.width = image.getWidth();
        this.height = image.getHeight();
        this.rotationDegrees = rotationDegrees;
        this.format = image.getFormat();
    }

    /** The planes of a camera image; null for a bitmap. */
    public Image.Plane[] planes() {
        return this.image == null ? null : this.image.getPlanes();
    }
}
