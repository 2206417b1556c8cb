package W9;

/** A word-processing hyperlink part of an office document. */
public class JHVSL extends m9.YRKXK {
    public JHVSL() {
        super();
    }

    public JHVSL(officedoc.PackagePart part) {
        super(part);
    }
}
