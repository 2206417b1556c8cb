package m9;

/** A part of an office document: the package part it was read from and its parent part. */
public class YRKXK {
    public final YRKXK parent;
    public final p9.OWXEP a;

    public YRKXK() {
        this(null, null);
    }

    public YRKXK(p9.OWXEP part) {
        this(null, part);
    }

    public YRKXK(YRKXK parent, p9.OWXEP part) {
        this.parent = parent;
        this.a = part;
    }
}
