package androidx.profileinstaller;

/**
 * The writer of a device profile as the app's copy sees it: PSCEA passes each result of the write
 * on to the installer's diagnostics callback (app.share.ShareCardTask kind 0 carries one result).
 */
public final class YRKXK {
    public final Diagnostics PSCEA;

    public YRKXK(ProfileInstaller.DiagnosticsCallback callback) {
        this.PSCEA = new Diagnostics(callback);
    }

    /** Reports a result code with its data. */
    public static final class Diagnostics {
        private final ProfileInstaller.DiagnosticsCallback callback;

        public Diagnostics(ProfileInstaller.DiagnosticsCallback callback) {
            this.callback = callback;
        }

        public void MJVWH(int code, Object data) {
            this.callback.onResultReceived(code, data);
        }
    }
}
