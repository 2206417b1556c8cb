package T9;

import java.io.IOException;

/** Closing without complaint. */
public final class g_2 {
    private g_2() {
    }

    /** Closes the package, ignoring a failure to close. */
    public static void PSCEA(p9.LNBLI packageFile) {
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
