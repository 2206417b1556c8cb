package X9;

/** A word-processing numbering part of an office document. */
public class f_2 extends m9.YRKXK {
    /** The part's XML content. */
    public officedoc.NumberingXml f;

    public f_2() {
        super();
    }
}
