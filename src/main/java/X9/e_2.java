package X9;

/** A word-processing footer part of an office document. */
public class e_2 extends m9.YRKXK {
    public e_2() {
        super();
    }
}
