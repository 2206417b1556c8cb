/*
 * Bundle copy that tolerates null; putAll lets entries from "from" replace entries with the same
 * key already in "to".
 */
package mapinternal;

import android.os.Bundle;

/**
 * Bundle helpers of the map view.
 */
public final class BundleUtil {
    /** Copies every entry of from into to; nothing happens when either is null. */
    public static void copyBundle(Bundle from, Bundle to) {
        if (from != null && to != null) {
            to.putAll(from);
        }
    }
}
