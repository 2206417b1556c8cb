/*
 * Holder for a callback type that reads one version detail from a context.
 */
package app.dispatch;

import android.content.Context;

/** Library version details that the platform reports. */
public final class LibraryVersions {

    private LibraryVersions() {
    }

    /** Reads one detail (device kind, target SDK, installer) from the context. */
    public interface VersionExtractor {
        String extract(Context context);
    }
}
