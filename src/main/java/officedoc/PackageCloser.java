/*
 * Closes a DocumentPackage without throwing. A null package is skipped and an IOException from
 * close is ignored, so cleanup code can call it unconditionally.
 */
package officedoc;

import java.io.IOException;

/** Closing without complaint. */
public final class PackageCloser {
    private PackageCloser() {
    }

    /** Closes the package, ignoring a failure to close. */
    public static void closeQuietly(DocumentPackage packageFile) {
        if (packageFile == null) {
            return;
        }
        try {
            packageFile.close();
        } catch (IOException ignored) {
            // nothing more can be done with a package that does not close
        }
    }
}
