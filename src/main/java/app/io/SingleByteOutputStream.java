package app.io;

import java.io.IOException;
import java.io.OutputStream;

/** Generic 1-byte {@link OutputStream} implementation routing through vectored implementation. */
public abstract class SingleByteOutputStream extends OutputStream {

    /** A pre-allocated buffer for the single byte to be written. */
    public final byte[] buffer = new byte[1]; // 1 byte for single write.

    @Override
    public final void write(final int b) throws IOException {
        buffer[0] = (byte) (b & 0xff);
        write(buffer, 0, 1);
    }
}
