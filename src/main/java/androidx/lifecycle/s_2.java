package androidx.lifecycle;

/**
 * The lifecycle of the whole process, counted over its activities: a (started), b (resumed),
 * c (pause sent), d (stop sent), f (the registry the events go to).
 */
public class s_2 implements LifecycleOwner {
    public int a;
    public int b;
    public boolean c = true;
    public boolean d = true;
    public final Registry f = new Registry(this);

    @Override
    public Lifecycle getLifecycle() {
        return this.f.registry;
    }

    /** Sends lifecycle events to the owner's registry (KADCS). */
    public static final class Registry {
        public final LifecycleRegistry registry;

        public Registry(LifecycleOwner owner) {
            this.registry = new LifecycleRegistry(owner);
        }

        public void KADCS(b_2.ZRJWC event) {
            this.registry.handleLifecycleEvent(event.toEvent());
        }
    }
}
