/*
 * Compresses a resource's bitmap straight into a file and reports success as a boolean, never
 * throwing on I/O errors.
 */
package app.dispatch;

import android.graphics.Bitmap;

import app.cache.core.Options;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes a bitmap to a cache file: PNG when it has transparency, JPEG (quality 90) otherwise.
 */
public class ImageWriter {
    public boolean write(BitmapResource resource, File file, Options options) {
        Bitmap bitmap = resource.get();
        // PNG keeps the alpha channel that JPEG would drop; PNG is lossless, so quality 90 only
        // matters in the JPEG case.
        Bitmap.CompressFormat format = bitmap.hasAlpha() ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        // Try-with-resources closes the stream even when compress fails; a file that cannot be
        // opened, or a failed close, gives false.
        try (OutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(format, 90, out);
        } catch (IOException e) {
            return false;
        }
    }
}
