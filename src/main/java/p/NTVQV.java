package p;

/** A surface request answered by the preview: the surface and whether it was used. */
public final class NTVQV {
    public final android.view.Surface surface;
    public final int resultCode;

    public NTVQV(int resultCode, android.view.Surface surface) {
        this.resultCode = resultCode;
        this.surface = surface;
    }
}
