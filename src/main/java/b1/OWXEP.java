package b1;

/** Told when a piece of work has run: its id and whether it must be scheduled again. */
public interface OWXEP {
    void TLZEC(j1.NTVQV id, boolean needsReschedule);
}
