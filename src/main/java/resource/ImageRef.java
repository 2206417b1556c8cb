/*
 * Its default recycleResource() forwards to recycle(), so a Resource holder can release an image
 * without knowing its concrete type.
 */
package resource;

/**
 * A decoded image held by the image cache: the image, its class, its size in bytes, and the call
 * that releases it once its holder is done with it.
 */
public interface ImageRef<Z> extends Resource<Z> {
    Class<Z> getResourceClass();

    int getSize();

    void recycle();

    @Override
    default void recycleResource() {
        recycle();
    }
}
