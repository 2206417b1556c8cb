package r;

/** A processing request that is still in flight. */
public final class i_2 {
    public final g_2.YRKXK request;

    public i_2(g_2.YRKXK request) {
        this.request = request;
    }
}
