package app.registry;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import F1.GBCUS;
import t1.NTVQV;
import t1.g_2;

public final class ModelLoaderHolder {
    public static final g_2<?, ?, ?> DEFAULT_ENGINE;
    public final J.ZRJWC<N1.NTVQV, g_2<?, ?, ?>> cache = new J.ZRJWC<>();
    public final AtomicReference<N1.NTVQV> keyRef = new AtomicReference<>();

    static {
        // Built once at class load. Every type parameter is Object, and it holds a single entry
        // with an empty list.
        DEFAULT_ENGINE = new g_2(Object.class, Object.class, Object.class, Collections.singletonList(new NTVQV(Object.class, Object.class, Object.class, Collections.emptyList(), new GBCUS(), null)), null);
    }
}
