/*
 * Maps a font file into memory through the content resolver and returns null on any open or map
 * failure.
 */
package fontcompat;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

/**
 * Font file helpers.
 */
public final class TypefaceUtil {
    /** The font file at uri mapped into memory, read-only; null when it cannot be opened. */
    public static MappedByteBuffer mmap(Context context, Uri uri) {
        // Mode "r" opens the file for reading only, which matches the READ_ONLY mapping below.
        try (ParcelFileDescriptor fd = context.getContentResolver().openFileDescriptor(uri, "r")) {
            if (fd == null) {
                return null;
            }
            try (FileInputStream input = new FileInputStream(fd.getFileDescriptor())) {
                FileChannel channel = input.getChannel();
                // The mapping stays valid after the stream and descriptor close, because a mapped
                // buffer does not depend on its channel staying open.
                return channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size());
            }
        } catch (IOException e) {
            // Any IOException from opening, streaming, mapping or closing ends in null.
            return null;
        }
    }
}
