/*
 * Generic in Z, the type get() returns; subtypes route recycleResource() to their own recycle().
 */
package resource;

/**
 * A loaded resource held by the image cache copy: its value, and the call that hands it back
 * once the holder is done with it.
 */
public interface Resource<Z> {

    Z get();

    /** Hands the resource back (recycles it). */
    void recycleResource();
}
