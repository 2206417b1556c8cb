package p9;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/** An office document package read from a stream: the zip's entries become its parts. */
public class LNBLI {
    private final InputStream source;
    /** The parts by name; null until the package is read. */
    public Map<String, OWXEP> b;

    public LNBLI(InputStream source) {
        this.source = source;
    }

    /** Reads the package's parts. */
    public void e() throws o9.ZRJWC {
        Map<String, OWXEP> parts = new LinkedHashMap<>();
        try (ZipInputStream zip = new ZipInputStream(source)) {
            ZipEntry entry;
            byte[] buffer = new byte[8192];
            while ((entry = zip.getNextEntry()) != null) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                int n;
                while ((n = zip.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
                parts.put(entry.getName(), new OWXEP(entry.getName(), out.toByteArray()));
            }
        } catch (IOException e) {
            throw new o9.ZRJWC(e.getMessage());
        }
        b = parts;
    }

    public void close() throws IOException {
        source.close();
    }
}
