package X9;

/** A spreadsheet pivot table part of an office document. */
public class b_2 extends m9.YRKXK {
    public b_2(m9.YRKXK parent, officedoc.PackagePart part) {
        super(parent, part);
    }
}
