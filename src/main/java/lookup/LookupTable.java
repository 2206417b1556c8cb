/*
 * Index holds three separate HashMaps, one for each lookup route; whoever writes to them has to
 * keep all three filled consistently.
 */
package lookup;

import java.util.HashMap;
import java.util.Map;

/**
 * A table of values looked up by name, by built key, or by the parts of the name.
 */
public final class LookupTable {
    public static final class Index {
        public final Map<String, String> byName = new HashMap<>();
        public final Map<String, String> byKey = new HashMap<>();
        public final Map<Object, String> byParts = new HashMap<>();
    }
}
