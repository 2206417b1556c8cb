/*
 * Encodes text with ZXing's QRCodeWriter into a bit matrix, then paints each module black or white
 * into an ARGB_8888 bitmap of the matrix's size.
 */
package qrcode;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

/** QR code images for the receipts (the UPI "Scan To Pay" code). */
public final class QrCodeGenerator {

    private static final int SIZE_PX = 250;

    private QrCodeGenerator() {
    }

    /**
     * Encoding errors, such as text too long for a QR code, surface as WriterException.
     */
    public static Bitmap generate(String text) throws WriterException {
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, SIZE_PX, SIZE_PX);
        // Width and height are read from the matrix, so the bitmap matches whatever size the
        // encoder returned rather than assuming SIZE_PX.
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Row-major index: pixel (x, y) lands at y*width+x, the layout setPixels reads
                // with stride width.
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
