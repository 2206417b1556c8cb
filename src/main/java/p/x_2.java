package p;

/** Processing an image failed. */
public class x_2 extends Exception {
    public x_2(String message, Throwable cause) {
        super(message, cause);
    }
}
