/*
 * Both fields are public; the constructor allocates items at the given capacity and leaves size at
 * zero.
 */
package common;

/**
 * A growable list of ints: items holds the values, the first size of them in use.
 */
public final class IntList {
    public int size;
    public int[] items;

    public IntList(int capacity) {
        this.items = new int[capacity];
    }
}
