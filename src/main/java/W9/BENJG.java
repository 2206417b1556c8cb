package W9;

/** A word-processing picture part of an office document. */
public class BENJG extends m9.YRKXK {
    public BENJG() {
        super();
    }

    public BENJG(officedoc.PackagePart part) {
        super(part);
    }
}
