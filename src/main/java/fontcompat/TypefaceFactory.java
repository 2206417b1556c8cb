/*
 * Walks the fetched font entries in order and builds a Typeface from the first one whose fetch
 * result is 0 and whose file opens. Weight, italic and collection index are read from that entry.
 */
package fontcompat;

import android.content.Context;
import android.graphics.Typeface;
import android.os.ParcelFileDescriptor;

import fonts.FontContract;

import java.io.IOException;

/**
 * Makes a Typeface from fetched font files.
 */
public class TypefaceFactory {
    /**
     * A shared instance held in a static field.
     */
    public static final TypefaceFactory impl = new TypefaceFactory();

    /**
     * The first font whose fetch succeeded, read from its file; null when none can be read.
     */
    public Typeface createFromFontInfo(Context context, FontContract.FontInfo[] fonts, int style) {
        // A null fonts array throws a NullPointerException here; an empty array goes straight to
        // the null result.
        for (FontContract.FontInfo font : fonts) {
            // Entries with a non-zero result code are failed fetches and are skipped.
            if (font.resultCode != 0) {
                continue;
            }
            // try-with-resources closes the descriptor once the Typeface is built, on return or on
            // error.
            try (ParcelFileDescriptor fd = context.getContentResolver().openFileDescriptor(font.uri, "r")) {
                if (fd == null) {
                    continue;
                }
                return new Typeface.Builder(fd.getFileDescriptor()).setWeight(font.weight).setItalic(font.italic)
                        .setTtcIndex(font.ttcIndex).build();
            } catch (IOException | RuntimeException e) {
                // The next font is tried.
            }
        }
        return null;
    }
}
