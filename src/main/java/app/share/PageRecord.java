/*
 * Mutable record of a named page: its label, creation time, last-opened time, count, size, offset
 * array and integer-to-integer TreeMap index.
 */
package app.share;

import java.util.TreeMap;

public final class PageRecord {
    public final String name;
    public final String label;
    public final long created;
    public long lastOpened;
    public int count;
    public final int width, height;
    public int[] offsets;
    public final TreeMap<Integer, Integer> index;

    public PageRecord(String name, String label, long created, int count, int w, int h,
               int[] offsets, TreeMap<Integer, Integer> index) {
        // lastOpened always starts at 0 whatever the caller has.
        this.name = name; this.label = label; this.created = created; this.lastOpened = 0;
        // The offsets array and index map are stored by reference, so later changes by the caller
        // show up here.
        this.count = count; this.width = w; this.height = h; this.offsets = offsets; this.index = index;
    }
}
