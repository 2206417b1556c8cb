package m9;

/** Makes the document parts of one kind. */
public final class JHVSL {

    private JHVSL() {
    }

    /** Makes a new, empty part. */
    public interface ZRJWC {
        m9.YRKXK KADCS();
    }

    /** Makes a part from a package part that was read. */
    public interface YRKXK {
        m9.YRKXK QARVW(officedoc.PackagePart part);
    }
}
