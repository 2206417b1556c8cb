/*
 * Lets code outside androidx.profileinstaller call ProfileInstaller's profile write. writeProfile
 * passes its four arguments through unchanged, and EMPTY_DIAGNOSTICS is a ready callback whose two
 * methods ignore every code and payload.
 */
package androidx.profileinstaller;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * Writes the app's baseline profile through the profile installer: EMPTY_DIAGNOSTICS is the
 * callback that reports nothing, writeProfile writes the profile (forced or when it changed).
 * It stays in this package because ProfileInstaller's writeProfile with a force flag is not
 * public.
 */
public final class ProfileInstallerAccess {
    public static final ProfileInstaller.DiagnosticsCallback EMPTY_DIAGNOSTICS = new ProfileInstaller.DiagnosticsCallback() {
        @Override
        public void onDiagnosticReceived(int code, Object data) {
        }

        @Override
        public void onResultReceived(int code, Object data) {
        }
    };

    /**
     * The private constructor means the class is never instantiated and only offers static
     * members.
     */
    private ProfileInstallerAccess() {
    }

    public static void writeProfile(Context context, Executor executor, ProfileInstaller.DiagnosticsCallback callback, boolean force) {
        ProfileInstaller.writeProfile(context, executor, callback, force);
    }
}
