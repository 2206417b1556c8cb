package X9;

/** A word-processing header part of an office document. */
public class c_2 extends m9.YRKXK {
    public c_2() {
        super();
    }
}
