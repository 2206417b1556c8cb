package s;

/** The camera's internal lifecycle. */
public final class p_2 {

    private p_2() {
    }

    /** The states a camera goes through. */
    public enum ZRJWC { PENDING_OPEN, OPENING, OPEN, CONFIGURED, CLOSING, CLOSED, RELEASING, RELEASED }
}
