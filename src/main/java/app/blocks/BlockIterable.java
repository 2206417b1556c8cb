/*
 * Exposes a document's data as an iterable of byte buffers, choosing at construction which store
 * to walk from the document's size and start block.
 */
package app.blocks;

import app.fields.IntField;
import app.property.DocumentRecord;

import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.Iterator;

public final class BlockIterable implements Iterable<ByteBuffer> {
    public final DocumentRecord source;
    public final ExpandUpdateListener blocks;

    public BlockIterable(final DocumentRecord source, final CollapseUpdateListener reader) {
        this.source = source;

        final int sshortSize = source.size.value;
        final IntField startBlock = source.startBlock;

        // documents under 4096 bytes are read from the reader's small-block store
        if (sshortSize < 4096) {
            blocks = new ExpandUpdateListener(reader.smallStore, startBlock.value);
        }
        else {
            blocks = new ExpandUpdateListener(reader, startBlock.value);
            final int dataStreamFetchSize = reader.header.blockSize;
        }
    }

    public final Iterator<ByteBuffer> newBlockIterator() {
        // A size of zero or less yields an empty iterator without touching the block walker; any
        // larger size hands out the walker built in the constructor.
        return (source.size.value > 0 ? blocks : Collections.<ByteBuffer>emptyList()).iterator();
    }

    @Override
    public final Iterator<ByteBuffer> iterator() {
        // Every for-each loop goes through newBlockIterator, so the size check is made again on
        // each iteration.
        return newBlockIterator();
    }
}
