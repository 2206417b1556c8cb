/*
 * Pools width/height pairs. The pool has no size limit and hands out the most recently recycled
 * size first. Recycled sizes keep their old width and height, so callers must set both.
 */
package app.chartsupport;

import java.util.ArrayDeque;

/**
 * A width and a height, taken from a small pool so that measuring text allocates little.
 */
public final class FSize {

    public static final Pool pool = new Pool();

    public float width;
    public float height;

    /** Hands out sizes; one given back with recycle is handed out again. */
    public static final class Pool {
        private final ArrayDeque<FSize> free = new ArrayDeque<>();

        public synchronized FSize obtain() {
            FSize size = free.poll();
            // When the pool is empty a new size is made, so obtain never returns null.
            return size != null ? size : new FSize();
        }

        public synchronized void recycle(FSize size) {
            free.push(size);
        }
    }
}
