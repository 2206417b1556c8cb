/*
 * Marker interface for entries that are files; it adds no methods to FsEntry.
 */
package app.blocks;

public interface FileEntry extends FsEntry {
}
