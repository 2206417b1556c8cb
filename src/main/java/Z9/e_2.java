package Z9;

/** A presentation part read from the package of an office document. */
public class e_2 extends m9.YRKXK {
    public e_2(officedoc.PackagePart part) {
        super(part);
    }
}
