/*
 * A process-wide slot for one provider object. volatile makes a value set on one thread visible to
 * readers on others.
 */
package transport;

/**
 * The shared provider that kind 17 of the component factory reads: set by whoever wires the
 * event runtime (it provides the context the event store is opened with); null until then.
 */
public final class ContextProviderHolder {
    public static volatile Object provider;

    private ContextProviderHolder() {
    }
}
