package X9;

/** A spreadsheet comments part of an office document. */
public class n_2 extends m9.YRKXK {
    public n_2() {
        super();
    }

    public n_2(m9.YRKXK parent, officedoc.PackagePart part) {
        super(parent, part);
    }
}
