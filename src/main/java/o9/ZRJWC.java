package o9;

/** The stream is not a valid office document package. */
public class ZRJWC extends Exception {
    public ZRJWC(String message) {
        super(message);
    }
}
