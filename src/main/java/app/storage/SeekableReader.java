/*
 * Reader contract: rewind goes back to the start so the entries can be read again, and size gives
 * the entry count.
 */
package app.storage;

/** A record reader that can go back to its start and tells how many entries it holds. */
public interface SeekableReader {
    void rewind();

    int size();
}
