/*
 * Forwards each accepted value to a listener assigned later through the public field; accepting
 * before it is set fails the null check.
 */
package app.dispatch;

import callback.ValueConsumer;
import kotlin.jvm.internal.Intrinsics;

public final class DelegatingConsumer<T> implements ValueConsumer<T> {

    public ValueConsumer<T> listener;

    public DelegatingConsumer() {
    }

    @Override
    public final void accept(T obj) {
        Intrinsics.checkNotNull(this.listener, "Listener is not set.");
        this.listener.accept(obj);
    }

}
