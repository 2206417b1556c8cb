package androidx.profileinstaller;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * Writes the app's baseline profile through the profile installer: MJVWH is the callback that
 * reports nothing, PSCEA writes the profile (forced or when it changed).
 */
public final class OWXEP {
    public static final ProfileInstaller.DiagnosticsCallback MJVWH = new ProfileInstaller.DiagnosticsCallback() {
        @Override
        public void onDiagnosticReceived(int code, Object data) {
        }

        @Override
        public void onResultReceived(int code, Object data) {
        }
    };

    private OWXEP() {
    }

    public static void PSCEA(Context context, Executor executor, ProfileInstaller.DiagnosticsCallback callback, boolean force) {
        ProfileInstaller.writeProfile(context, executor, callback, force);
    }
}
