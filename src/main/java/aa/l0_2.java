package aa;

import java.util.HashMap;
import java.util.Map;

/** Options for reading an XML document, by key. */
public final class l0_2 {

    /** The option keys. */
    public enum ZRJWC { LOAD_SUBSTITUTE_NAMESPACES, DOCUMENT_TYPE, LOAD_REPLACE_DOCUMENT_ELEMENT }

    /** Marker read before options are built. */
    public static final Object b = new Object();

    public final Map<ZRJWC, Object> a;

    public l0_2() {
        a = new HashMap<>();
    }

    public l0_2(l0_2 defaults) {
        a = new HashMap<>(defaults.a);
    }
}
