package s;

/** A camera's reported state and the error that caused it, if any. */
public final class i_2 {
    public final String state;
    public final Throwable error;

    public i_2(String state, Throwable error) {
        this.state = state;
        this.error = error;
    }
}
