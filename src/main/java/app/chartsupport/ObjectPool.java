/*
 * A pool that starts full and grows only when needed. Objects are made by calling instantiate() on
 * the model, and obtain and recycle share the free list under the pool's lock. Recycled objects
 * are not reset.
 */
package app.chartsupport;

import java.util.ArrayList;
import java.util.List;

/**
 * A pool of chart objects (ChartPoint.pool): obtain hands out a free one, recycle takes it back.
 * When the pool runs dry it is refilled with loadFactor of its capacity, made by the model's
 * instantiate(); a full pool doubles its capacity.
 */
public final class ObjectPool<T extends ObjectPool.Poolable> {

    /** An object that a pool can make more of. */
    public abstract static class Poolable {
        public abstract Poolable instantiate();
    }

    /**
     * A value of 0 or below stops refills, so obtain then returns null once the free list is
     * empty.
     */
    public float loadFactor = 1f;
    private int capacity;
    private final T model;
    private final List<T> free = new ArrayList<>();

    private ObjectPool(int capacity, T model) {
        this.capacity = capacity;
        this.model = model;
        // The pool starts full: capacity objects are made before the first obtain.
        refill(1f);
    }

    /**
     * Synchronized on the class, so pools are created one at a time.
     */
    public static synchronized <T extends Poolable> ObjectPool<T> create(int capacity, T model) {
        if (capacity <= 0) {
            throw new IllegalArgumentException("Object Pool must be instantiated with a capacity greater than 0!");
        }
        return new ObjectPool<>(capacity, model);
    }

    @SuppressWarnings("unchecked")
    private void refill(float share) {
        // The count is clamped to 1 to capacity. With capacity 10: a share of 0.5 makes 5, 0.05
        // truncates to 0 and becomes 1, and 2.0 gives 20 and becomes 10.
        int count = (int) (this.capacity * share);
        if (count < 1) {
            count = 1;
        } else if (count > this.capacity) {
            count = this.capacity;
        }
        for (int i = 0; i < count; i++) {
            this.free.add((T) this.model.instantiate());
        }
    }

    public synchronized T obtain() {
        if (this.free.isEmpty() && this.loadFactor > 0f) {
            refill(this.loadFactor);
        }
        // Takes from the end of the list, so the last object recycled is the first handed out.
        return this.free.isEmpty() ? null : this.free.remove(this.free.size() - 1);
    }

    public synchronized void recycle(T object) {
        // recycle never refuses an object. With capacity 4 and 4 free, a recycle doubles the
        // capacity to 8 and leaves 5 free.
        if (this.free.size() >= this.capacity) {
            this.capacity *= 2;
        }
        this.free.add(object);
    }
}
