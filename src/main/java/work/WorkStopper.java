/*
 * Carries one WorkLauncher, fixed at construction in a public final field.
 */
package work;

import androidx.work.impl.WorkLauncher;

/** Owns the launcher that starts and stops work. */
public final class WorkStopper {

    public final WorkLauncher launcher;

    public WorkStopper(WorkLauncher launcher) {
        this.launcher = launcher;
    }
}
