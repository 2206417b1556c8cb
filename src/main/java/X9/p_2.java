package X9;

/** A workbook read from a whole package of an office document. */
public class p_2 extends m9.YRKXK {

    /** Marker read before a workbook is opened. */
    public static final Object a1 = new Object();

    /** The package the workbook was read from (null for a new one). */
    public officedoc.DocumentPackage packageFile;

    public p_2() {
        super();
    }

    public p_2(officedoc.DocumentPackage packageFile) {
        super();
        this.packageFile = packageFile;
    }
}
