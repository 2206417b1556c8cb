package Z9;

/** A slide part of an office document. */
public class NTVQV extends m9.YRKXK {
    public NTVQV() {
        super();
    }
}
