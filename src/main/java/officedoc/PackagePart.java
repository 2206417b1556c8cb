/*
 * Holds a part's name and bytes. Each getInputStream call returns a new stream that starts at the
 * beginning, so the content can be read any number of times. The array is kept as passed.
 */
package officedoc;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

/** One part of an office document package: its name and its content. */
public class PackagePart {
    public final String name;
    private final byte[] content;

    public PackagePart(String name, byte[] content) {
        this.name = name;
        this.content = content;
    }

    /** The part's content. */
    public InputStream getInputStream() {
        return new ByteArrayInputStream(content);
    }
}
