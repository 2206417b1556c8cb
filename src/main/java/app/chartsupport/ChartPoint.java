/*
 * Mutable two-float point whose instances come from a shared static ObjectPool created with 32 and
 * a zeroed prototype; obtain and copy fill a pooled instance, recycle hands one back, and
 * instantiate gives the pool a new zeroed point.
 */
package app.chartsupport;

public final class ChartPoint extends ObjectPool.Poolable {

    public static final ObjectPool<ChartPoint> pool = ObjectPool.create(32, new ChartPoint(0));

    static {
        pool.loadFactor = 0.5f;
    }

    public float x;
    public float y;

    public ChartPoint() {
    }

    public static ChartPoint obtain(float x, float y) {
        final ChartPoint result = pool.obtain();
        result.x = x;
        result.y = y;
        return result;
    }

    public static ChartPoint copy(ChartPoint from) {
        ChartPoint result = ChartPoint.pool.obtain();
        result.x = from.x;
        result.y = from.y;
        return result;
    }

    public static void recycle(ChartPoint point) {
        pool.recycle(point);
    }

    @Override
    public ObjectPool.Poolable instantiate() {
        return new ChartPoint(0);
    }

    /**
     * The int argument is ignored; both coordinates start at zero.
     */
    public ChartPoint(int i) {
        x = 0f;
        y = 0f;
    }

}
