/*
 * Static helpers for Java callers of kotlinx.coroutines.
 */
package coroutines;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Coroutine helpers called from Java: launch with Kotlin's default-argument mask, and the hex
 * identity hash used in task names.
 */
public final class ObjectUtils {
    private ObjectUtils() {
    }

    /**
     * Launches block in scope. Bit 1 of mask leaves the context out (the scope's own), bit 2 the
     * start mode (started at once).
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context,
                             Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block, int mask) {
        // The context is dropped when bit 1 of mask is set or when it is null; for example, mask 3
        // launches in the scope's own context. Bit 2 is not read, and the start is always DEFAULT.
        CoroutineContext ctx = (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        return BuildersKt.launch(scope, ctx, CoroutineStart.DEFAULT, block);
    }

    public static String identityHash(Object value) {
        // Hex of System.identityHashCode, not of the object's hashCode; for example, 255 gives
        // "ff".
        return Integer.toHexString(System.identityHashCode(value));
    }
}
