package p;

/** Why a surface was given back, with the surface (3: it is safe to close). */
public final class DPNJZ {
    public final int reason;
    public final android.view.Surface surface;

    public DPNJZ(int reason, android.view.Surface surface) {
        this.reason = reason;
        this.surface = surface;
    }
}
