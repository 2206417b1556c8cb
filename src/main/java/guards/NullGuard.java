/*
 * A static null check that names the offending parameter in its NullPointerException message.
 */
package guards;

/** Argument checks of callbacks whose parameters must not be null. */
public final class NullGuard {
    /**
     * Private, so the class is never instantiated.
     */
    private NullGuard() {
    }

    /** Throws a NullPointerException naming the parameter when value is null. */
    public static void checkParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
