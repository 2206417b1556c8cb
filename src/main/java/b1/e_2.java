package b1;

/** A started piece of work, kept so that it can be stopped. */
public final class e_2 {
    public final j1.NTVQV id;

    public e_2(j1.NTVQV id) {
        this.id = id;
    }
}
