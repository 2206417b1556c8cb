/*
 * Maps a PrintStatusResult to display text by checking eleven boolean flags in a fixed order and
 * joining the names of those that are set.
 */
package printreader;

import app.device.PrintStatusResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns a printer status into the text shown to the user: the names of the flags that are set,
 * comma separated; empty when none is set.
 */
public final class PrintStatusReader {
    private PrintStatusReader() {
    }

    /**
     * The order of the checks fixes the output order. With bonded and ready set, the result is
     * "bonded, ready". With no flag set, String.join over the empty list gives "". A null result
     * throws NullPointerException on the first field read.
     */
    public static String readStatus(PrintStatusResult result) {
        List<String> set = new ArrayList<>();
        if (result.active) set.add("active");
        if (result.autoConnect) set.add("autoConnect");
        if (result.bonded) set.add("bonded");
        if (result.discoverable) set.add("discoverable");
        if (result.notify) set.add("notify");
        if (result.pairingEnabled) set.add("pairingEnabled");
        if (result.pending) set.add("pending");
        if (result.ready) set.add("ready");
        if (result.retry) set.add("retry");
        if (result.secure) set.add("secure");
        if (result.scanEnabled) set.add("scanEnabled");
        return String.join(", ", set);
    }
}
