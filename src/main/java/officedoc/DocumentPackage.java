/*
 * Reads a zip stream fully into memory. readParts walks each entry, buffers all of its bytes and
 * stores them as a PackagePart keyed by entry name, in the order the entries appear. The parts
 * field stays null until a read succeeds. close() closes the source stream.
 */
package officedoc;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/** An office document package read from a stream: the zip's entries become its parts. */
public class DocumentPackage {
    private final InputStream source;
    /** The parts by name; null until the package is read. */
    public Map<String, PackagePart> parts;

    public DocumentPackage(InputStream source) {
        this.source = source;
    }

    /** Reads the package's parts. */
    public void readParts() throws InvalidPackageException {
        Map<String, PackagePart> parts = new LinkedHashMap<>();
        // Try-with-resources closes the zip stream when reading ends, and closing it also closes
        // source.
        try (ZipInputStream zip = new ZipInputStream(source)) {
            ZipEntry entry;
            byte[] buffer = new byte[8192];
            while ((entry = zip.getNextEntry()) != null) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                int n;
                // read returns -1 at the end of the current entry, and the outer loop then moves
                // on to the next entry.
                while ((n = zip.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
                // A repeated entry name replaces the earlier part but keeps that part's first
                // position in the LinkedHashMap.
                parts.put(entry.getName(), new PackagePart(entry.getName(), out.toByteArray()));
            }
        } catch (IOException e) {
            // Any read error, including a malformed zip, becomes InvalidPackageException carrying
            // only the message text.
            throw new InvalidPackageException(e.getMessage());
        }
        // Assigned only after every entry has been read, so a failed read leaves parts as it was
        // before the call.
        this.parts = parts;
    }

    public void close() throws IOException {
        source.close();
    }
}
