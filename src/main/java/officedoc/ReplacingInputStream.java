/*
 * Reads the whole source stream during construction, decodes it as UTF-8 and replaces every
 * occurrence of pattern. It then serves the re-encoded bytes from memory.
 */
package officedoc;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/** A stream in which every occurrence of one text is replaced by another. */
public final class ReplacingInputStream extends FilterInputStream {

    public ReplacingInputStream(InputStream in, String pattern, String replacement) {
        // The source is read to its end here but not closed, so the caller still owns in. A read
        // failure surfaces from this constructor as IllegalStateException.
        super(replaced(in, pattern, replacement));
    }

    private static InputStream replaced(InputStream in, String pattern, String replacement) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            String text = new String(out.toByteArray(), StandardCharsets.UTF_8);
            // String.replace scans left to right without overlapping matches; for example,
            // replacing "aa" with "b" in "aaa" gives "ba".
            return new ByteArrayInputStream(text.replace(pattern, replacement).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
