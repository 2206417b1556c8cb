package X9;

/** A spreadsheet chart part of an office document. */
public class JVISY extends m9.YRKXK {
    public JVISY() {
        super();
    }
}
