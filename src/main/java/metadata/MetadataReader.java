/*
 * Walks the OpenType table directory to the "meta" table, then walks its data maps to the "Emji"
 * entry, and parses the bytes there as a flatbuffer MetadataList. If either lookup fails, it
 * throws IllegalArgumentException.
 */
package metadata;

import androidx.emoji2.text.flatbuffer.MetadataList;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Reads the emoji metadata that an emoji font carries in the "Emji" entry of its OpenType "meta"
 * table.
 */
public final class MetadataReader {
    private static final int META_TAG = 0x6D657461; // "meta"
    private static final int EMJI_TAG = 0x456D6A69; // "Emji"

    public static MetadataList read(ByteBuffer font) {
        // duplicate leaves the caller's position and byte order untouched; OpenType fields are
        // big-endian.
        ByteBuffer buffer = font.duplicate().order(ByteOrder.BIG_ENDIAN);
        int numTables = buffer.getShort(4) & 0xFFFF;
        long metaOffset = -1;
        for (int i = 0; i < numTables; i++) {
            // Table records follow the 12-byte font header and take 16 bytes each: tag, checksum,
            // offset and length.
            int record = 12 + 16 * i;
            if (buffer.getInt(record) == META_TAG) {
                metaOffset = buffer.getInt(record + 8) & 0xFFFFFFFFL;
                break;
            }
        }
        if (metaOffset < 0) {
            throw new IllegalArgumentException("Cannot read metadata.");
        }
        int base = (int) metaOffset;
        long dataMaps = buffer.getInt(base + 12) & 0xFFFFFFFFL;
        for (int i = 0; i < dataMaps; i++) {
            // Data maps follow the 16-byte header of the meta table and take 12 bytes each; the
            // offset is counted from the start of the meta table.
            int map = base + 16 + 12 * i;
            if (buffer.getInt(map) == EMJI_TAG) {
                int dataOffset = buffer.getInt(map + 4);
                buffer.position(base + dataOffset);
                return MetadataList.getRootAsMetadataList(buffer.slice());
            }
        }
        throw new IllegalArgumentException("Cannot read metadata.");
    }
}
