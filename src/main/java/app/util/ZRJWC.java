package app.util;

/** State checks. */
public final class ZRJWC {

    private ZRJWC() {
    }

    /** Fails with the message when the expression is false. */
    public static void c(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }
}
