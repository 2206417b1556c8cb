/*
 * recycleResource() is routed to recycle(), so implementers write only recycle(), and either call
 * frees the data.
 */
package resource;

/**
 * A resource that holds raw data (bytes or a file): its class, its size in bytes, and recycling.
 */
public interface DataResource<Z> extends Resource<Z> {
    Class<Z> getDataClass();

    int getDataSize();

    void recycle();

    @Override
    default void recycleResource() {
        recycle();
    }
}
