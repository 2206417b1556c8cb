/*
 * Maps option keys to values in a HashMap. The copy constructor starts from the defaults' entries;
 * after that the two maps change separately, but the value objects stay shared.
 */
package officedoc;

import java.util.HashMap;
import java.util.Map;

/** Options for reading an XML document, by key. */
public final class XmlReadOptions {

    /** The option keys. */
    public enum Key { LOAD_SUBSTITUTE_NAMESPACES, DOCUMENT_TYPE, LOAD_REPLACE_DOCUMENT_ELEMENT }

    /** Marker read before options are built. */
    public static final Object INIT_MARKER = new Object();

    public final Map<Key, Object> values;

    public XmlReadOptions() {
        values = new HashMap<>();
    }

    public XmlReadOptions(XmlReadOptions defaults) {
        values = new HashMap<>(defaults.values);
    }
}
