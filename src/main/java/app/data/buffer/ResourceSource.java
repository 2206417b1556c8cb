/*
 * Holds a byte array or a File as a data resource and returns it unchanged from get. The kind set
 * by each constructor steers getDataSize, and recycle does nothing.
 */
package app.data.buffer;

import app.printing2.ScopeFactory;

import java.io.File;
import java.io.Serializable;

import resource.DataResource;

// Wraps either a byte array (kind 0) or a file (kind 1).
public final class ResourceSource implements DataResource {

    public final int kind;

    public final Serializable payload;

    
    public ResourceSource(byte[] data) {
        this.kind = 0;
        ScopeFactory.checkNotNull(data, "Argument must not be null");
        this.payload = data;
    }

    public ResourceSource(File data) {
        this.kind = 1;
        ScopeFactory.checkNotNull(data, "Argument must not be null");
        this.payload = data;
    }

    @Override
    public final Class getDataClass() {
        // Reports the payload's runtime class, so byte[].class for kind 0 and the File's class for
        // kind 1.
        return payload.getClass();
    }

    @Override
    public final Object get() {
        return payload;
    }

    @Override
    public final void recycle() {
    }

    @Override
    public final int getDataSize() {
        // Kind 0 reports its byte count, so a 2048-byte array gives 2048; any other kind, meaning
        // a file, reports 1.
        switch (kind) {
            case 0:
                return ((byte[]) payload).length;
            default:
                return 1;
        }
    }

    private void reset() {
    }

    private void release() {
    }
}
