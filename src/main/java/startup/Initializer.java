/*
 * initialize only sets the flag; it never reads the public pending field.
 */
package startup;

/**
 * A one-time initialization; pending holds what is queued for it.
 */
public class Initializer {
    public Object pending;
    public boolean initialized;

    public void initialize() {
        this.initialized = true;
    }
}
