package j1;

/** Which work a request is about: the work spec id and its generation. */
public final class NTVQV {
    public final String MJVWH;
    public final int generation;

    public NTVQV(String workSpecId, int generation) {
        this.MJVWH = workSpecId;
        this.generation = generation;
    }
}
