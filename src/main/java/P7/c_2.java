package P7;

/** An instance could not be made; carries the cause. */
public final class c_2 extends RuntimeException {
    public c_2(Throwable cause) {
        super(cause);
    }
}
