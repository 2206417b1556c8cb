package X5;

/** Marks the classes that take part in registering components. */
public interface JVISY {
}
