/*
 * Minimal contract shared by tree entries: whether the entry is a file, and its name.
 */
package app.blocks;

public interface FsEntry {
    boolean isFile();
    String getName();
}
