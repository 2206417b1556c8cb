package Z9;

/** A slide master part of an office document. */
public class s_2 extends m9.YRKXK {
    public s_2() {
        super();
    }
}
