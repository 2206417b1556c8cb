package X9;

/** A spreadsheet styles part of an office document. */
public class k_2 extends m9.YRKXK {
    public k_2() {
        super();
    }

    public k_2(officedoc.PackagePart part) {
        super(part);
    }
}
