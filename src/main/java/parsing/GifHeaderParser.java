/*
 * Hands header parsing to Glide's parser and copies the result's frame count, status and size into
 * one reused GifHeader.
 */
package parsing;

import java.nio.ByteBuffer;

/**
 * Parses the header of the GIF in rawData into header.
 */
public final class GifHeaderParser {
    public ByteBuffer rawData;
    public final byte[] block = new byte[256];
    public GifHeader header = new GifHeader();
    public int blockSize;

    public GifHeader parseHeader() {
        // rawData must be assigned before this is called, or IllegalStateException is thrown.
        if (this.rawData == null) {
            throw new IllegalStateException("You must call setData() before parseHeader()");
        }
        // Each call makes a new Glide parser that reads from the current rawData buffer.
        com.bumptech.glide.gifdecoder.GifHeader parsed =
                new com.bumptech.glide.gifdecoder.GifHeaderParser().setData(this.rawData).parseHeader();
        this.header.parsed = parsed;
        this.header.frameCount = parsed.getNumFrames();
        this.header.status = parsed.getStatus();
        this.header.width = parsed.getWidth();
        this.header.height = parsed.getHeight();
        // The same header object is returned on every call, so a repeated parse overwrites the
        // values an earlier caller holds.
        return this.header;
    }
}
