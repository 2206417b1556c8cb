package p9;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

/** One part of an office document package: its name and its content. */
public class OWXEP {
    public final String name;
    private final byte[] content;

    public OWXEP(String name, byte[] content) {
        this.name = name;
        this.content = content;
    }

    /** The part's content. */
    public InputStream PSCEA() {
        return new ByteArrayInputStream(content);
    }
}
