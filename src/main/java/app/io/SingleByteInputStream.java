package app.io;

import java.io.IOException;
import java.io.InputStream;

/** Generic 1-byte {@link InputStream} implementation routing through vectored implementation. */
public abstract class SingleByteInputStream extends InputStream {

  /** A pre-allocated buffer for the single byte to be read. */
  public final byte[] buffer = new byte[1]; // 1 byte for single read.
  public long bytesRead;

  /** Adds {@code count} to the bytes read, ignoring -1 (end of stream). */
  public final void countBytes(final long count) {
    if (count != -1L) bytesRead += count;
  }

  @Override
  public final int read() throws IOException {
    final byte[] buffer = this.buffer;
    // Byte.toUnsignedInt returns 0 to 255, so a stored 0xFF byte is never mistaken for -1 (end of
    // stream).
    return read(buffer, 0, 1) != -1 ? Byte.toUnsignedInt(buffer[0]) : -1;
  }
}
