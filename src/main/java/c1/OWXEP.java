package c1;

/** Owns the launcher that starts and stops work. */
public final class OWXEP {

    /** Stops a started piece of work, for the given reason. */
    public interface Launcher {
        void MJVWH(b1.e_2 work, int reason);
    }

    public final Launcher PSCEA;

    public OWXEP(Launcher launcher) {
        this.PSCEA = launcher;
    }
}
