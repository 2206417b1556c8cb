/*
 * Immutable holder. The constructor checks nothing and keeps the extras array it was given, so
 * later writes to that array show here.
 */
package contexts;

import app.data.event.JobPriority;

/**
 * Where a stored event is to be sent: the backend's name, its extra bytes and the priority.
 */
public final class BackendContext {
    public final String backendName;
    public final byte[] extras;
    public final JobPriority priority;

    public BackendContext(String backendName, byte[] extras, JobPriority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }
}
