/*
 * Pools double-precision points. The pool has no size limit and hands out the most recently
 * recycled point first. Recycled points keep their old x and y, so callers must set both.
 */
package app.chartsupport;

import java.util.ArrayDeque;

/**
 * A point in double precision, taken from a small pool (the transformer hands these out).
 */
public final class PointD {

    public static final Pool pool = new Pool();

    public double x;
    public double y;

    /** Hands out points; one given back with recycle is handed out again. */
    public static final class Pool {
        private final ArrayDeque<PointD> free = new ArrayDeque<>();

        public synchronized PointD obtain() {
            PointD point = free.poll();
            // When the pool is empty a new point is made, so obtain never returns null.
            return point != null ? point : new PointD();
        }

        public synchronized void recycle(PointD point) {
            free.push(point);
        }
    }
}
