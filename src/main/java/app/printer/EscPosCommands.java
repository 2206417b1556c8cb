package app.printer;

import app.category.CategoryCallback;
import app.connection.PrinterEndpoint;

/**
 * ESC/POS byte sequences and buffers for the printer; each constant is a complete command, written
 * to the printer as is.
 */
public final class EscPosCommands {

    public PrinterEndpoint session;
    public CategoryCallback categoryCallback;

    public static final byte[] INIT             = {0x1B, 0x40};
    public static final byte[] ALIGN_LEFT       = {0x1B, 0x61, 0x00};
    public static final byte[] ALIGN_CENTER     = {0x1B, 0x61, 0x01};
    public static final byte[] ALIGN_RIGHT      = {0x1B, 0x61, 0x02};
    public static final byte[] BOLD_OFF         = {0x1B, 0x45, 0x00};
    public static final byte[] BOLD_ON          = {0x1B, 0x45, 0x01};
    public static final byte[] SIZE_NORMAL      = {0x1D, 0x21, 0x00};
    public static final byte[] SIZE_DOUBLE_HEIGHT = {0x1D, 0x21, 0x01};
    public static final byte[] SIZE_DOUBLE_WIDTH  = {0x1D, 0x21, 0x10};
    /**
     * The third byte is the size selector, so 0x11 sets both bits for double width and double
     * height.
     */
    public static final byte[] SIZE_DOUBLE_SIZE   = {0x1D, 0x21, 0x11};  // bit4=wide, bit0=tall
    public static final byte[] UNDERLINE_OFF    = {0x1B, 0x2D, 0x00};
    public static final byte[] UNDERLINE_ON     = {0x1B, 0x2D, 0x02};  // ESC - n, n=2: two-dot underline
    public static final byte[] DOUBLE_STRIKE_OFF = {0x1B, 0x47, 0x00};
    public static final byte[] DOUBLE_STRIKE_ON  = {0x1B, 0x47, 0x01};

    // ESC r n — select print colour:
    //   n=0 → black
    //   n=1 → red
    public static final byte[] PRINT_COLOR_BLACK = {0x1B, 0x72, 0x00};
    public static final byte[] PRINT_COLOR_RED   = {0x1B, 0x72, 0x01};

    // GS B n — white/black inversion.
    // n=0 normal (black on white), n=1 inverted (white on black).
    public static final byte[] INVERT_OFF = {0x1D, 0x42, 0x00};
    public static final byte[] INVERT_ON  = {0x1D, 0x42, 0x01};

    public byte[] categoryData;
    public byte[] extraData;
    public byte[] rasterData;
    public byte[] cutData;
    public byte[] pendingData;
    public byte[] textData;

    // GS v 0 raster header; the image data follows it in the returned buffer

    public static byte[] buildRasterHeader(int widthBytes, int heightLines) {
        // Values of 65536 or more do not fit, because the (byte) casts below drop the high bits.
        int xL = widthBytes % 256, xH = widthBytes / 256;
        int yL = heightLines % 256, yH = heightLines / 256;
        byte[] header = new byte[]{0x1D, 0x76, 0x30, 0x00,
                (byte) xL, (byte) xH, (byte) yL, (byte) yH};
        // Negative or very large dimensions make this size invalid or overflow int, and the
        // allocation then throws.
        byte[] result = new byte[header.length + widthBytes * heightLines];
        System.arraycopy(header, 0, result, 0, header.length);
        return result;
    }
}
