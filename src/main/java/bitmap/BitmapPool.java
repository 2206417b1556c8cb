/*
 * Lends byte arrays by size through getBytes and takes them back through put.
 */
package bitmap;

/**
 * A pool of reusable byte and int arrays for decoding.
 */
public interface BitmapPool {
    byte[] getBytes(int size);

    void put(byte[] array);
}
