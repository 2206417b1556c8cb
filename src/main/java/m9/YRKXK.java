package m9;

/** A part of an office document: the package part it was read from and its parent part. */
public class YRKXK {
    public final YRKXK parent;
    public final officedoc.PackagePart a;

    public YRKXK() {
        this(null, null);
    }

    public YRKXK(officedoc.PackagePart part) {
        this(null, part);
    }

    public YRKXK(YRKXK parent, officedoc.PackagePart part) {
        this.parent = parent;
        this.a = part;
    }
}
