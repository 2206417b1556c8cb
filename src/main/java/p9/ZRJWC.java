package p9;

/** Package-wide settings. */
public final class ZRJWC {
    /** The default read settings. */
    public static final S8.BENJG Y = new S8.BENJG();

    private ZRJWC() {
    }
}
