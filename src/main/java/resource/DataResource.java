package resource;

import t1.i_2;

/**
 * A resource that holds raw data (bytes or a file): its class, its size in bytes, and recycling.
 */
public interface DataResource<Z> extends i_2<Z> {
    Class<Z> getDataClass();

    int getDataSize();

    void recycle();

    @Override
    default void PSCEA() {
        recycle();
    }
}
