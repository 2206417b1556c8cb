/*
 * Wraps an installer diagnostics callback in a Diagnostics object that forwards each result code
 * and its data unchanged. The outer class builds that wrapper once, in its constructor, and
 * exposes it as a final field for callers to report through.
 */
package app.startup;

import androidx.profileinstaller.ProfileInstaller;

/**
 * The writer of a device profile as the app's copy sees it: diagnostics passes each result of the
 * write on to the installer's diagnostics callback (app.share.ShareCardTask kind 0 carries one
 * result).
 */
public final class ProfileResultReporter {
    public final Diagnostics diagnostics;

    public ProfileResultReporter(ProfileInstaller.DiagnosticsCallback callback) {
        this.diagnostics = new Diagnostics(callback);
    }

    /** Reports a result code with its data. */
    public static final class Diagnostics {
        private final ProfileInstaller.DiagnosticsCallback callback;

        public Diagnostics(ProfileInstaller.DiagnosticsCallback callback) {
            this.callback = callback;
        }

        public void onResultReceived(int code, Object data) {
            // Nothing is filtered or translated: every code reaches the callback on the caller's
            // thread.
            this.callback.onResultReceived(code, data);
        }
    }
}
