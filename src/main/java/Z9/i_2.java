package Z9;

/** A slide layout part of an office document. */
public class i_2 extends m9.YRKXK {
    public i_2(m9.YRKXK parent, officedoc.PackagePart part) {
        super(parent, part);
    }
}
