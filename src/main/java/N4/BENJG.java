package N4;

/** An office document could not be read. */
public class BENJG extends RuntimeException {
    public BENJG(Throwable cause) {
        super(cause);
    }
}
