package app.blocks;

import app.serial.PayloadDispatcher;

import java.nio.ByteBuffer;

public abstract class BlockSource {

    /** Size of one block in bytes. */
    public abstract int blockSize();

    /** Tracks which blocks have been claimed, to detect loops in block chains. */
    public final class BlockClaims {
        public final boolean[] claimed;
        /**
         * Example: length 10000 with a block size of 4096 gives 2 full blocks plus 1 partial
         * block, so 3 entries. A block size of zero throws ArithmeticException.
         */
        public BlockClaims(final long length) {
            // one entry per block, rounding up for a partial last block
            final long blockSize = blockSize();
            int size = (int) (length / blockSize);
            if (length % blockSize != 0) size++;
            this.claimed = new boolean[size];
        }

        public final void claim(final int blockNum) {
            // Block numbers past the end of the array are not tracked, so only blocks inside the
            // length are checked for loops.
            if (blockNum < claimed.length) {
                if (claimed[blockNum]) {
                    // A second claim on the same block means the chain revisits a block, so
                    // reading stops here instead of looping forever.
                    throw new IllegalStateException(
                            PayloadDispatcher.joinWithInt(
                                    "Potential loop detected - Block ",
                                    blockNum,
                                    " was already claimed but was just requested again"));
                }
                claimed[blockNum] = true;
            }
        }
    }

    public abstract ByteBuffer blockBuffer(final int blockNum);

    /** Creates a new {@link BlockClaims} for this source. */
    public abstract BlockClaims newClaims();

    public abstract int blockOffset(final int blockNum);
}
