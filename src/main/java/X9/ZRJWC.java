package X9;

/** A spreadsheet table part of an office document. */
public class ZRJWC extends m9.YRKXK {
    public ZRJWC(officedoc.PackagePart part) {
        super(part);
    }
}
