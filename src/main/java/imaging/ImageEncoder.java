/*
 * Both encodeBitmap overloads ignore their first argument and go through encode. encode shrinks
 * the bitmap to the printer's width, sets one bit for each dark, opaque pixel in the buffer that
 * EscPosCommands builds, and returns the buffer as uppercase hex.
 */
package imaging;

import android.graphics.Bitmap;
import android.graphics.Color;

import app.printer.EscPosCommands;
import app.printer.ThermalPrinter;
import printing.PrintJob;

/**
 * Turns a bitmap into the hex text of an &lt;img&gt; tag: the ESC/POS raster image (GS v 0),
 * black where the pixel is dark, scaled down to the printer's width when wider.
 */
public final class ImageEncoder {

    private ImageEncoder() {
    }

    public static String encodeBitmap(PrintJob job, Bitmap bitmap) {
        return encode(bitmap);
    }

    public static String encodeBitmap(ThermalPrinter printer, Bitmap bitmap) {
        return encode(bitmap);
    }

    private static String encode(Bitmap bitmap) {
        if (bitmap.getWidth() > ThermalPrinter.WIDTH_PX) {
            // The height keeps the aspect ratio, so an image 2W wide and 100 high becomes W by 50;
            // max(1, ...) keeps a very flat image at least one row high.
            int height = Math.round(bitmap.getHeight() * (float) ThermalPrinter.WIDTH_PX / bitmap.getWidth());
            bitmap = Bitmap.createScaledBitmap(bitmap, ThermalPrinter.WIDTH_PX, Math.max(1, height), true);
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Each row packs 8 pixels per byte, rounded up, so a row 10 px wide takes 2 bytes.
        int widthBytes = (width + 7) / 8;
        byte[] raster = EscPosCommands.buildRasterHeader(widthBytes, height);
        // Whatever the buffer holds before the widthBytes*height image bytes is the command
        // header, and its length is the offset where pixel data starts.
        int header = raster.length - widthBytes * height;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int pixel = bitmap.getPixel(x, y);
                // Weighted luma on a 0-255 scale. A pixel prints only when it is mostly opaque and
                // darker than mid-grey, so transparent areas stay white.
                int luminance = (Color.red(pixel) * 299 + Color.green(pixel) * 587 + Color.blue(pixel) * 114) / 1000;
                if (Color.alpha(pixel) > 127 && luminance < 128) {
                    // Bit 7 is the leftmost pixel: x = 10 sets bit 0x20 of the row's second byte.
                    raster[header + y * widthBytes + x / 8] |= (byte) (0x80 >> (x % 8));
                }
            }
        }
        StringBuilder hex = new StringBuilder(raster.length * 2);
        for (byte b : raster) {
            hex.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return hex.toString().toUpperCase();
    }
}
