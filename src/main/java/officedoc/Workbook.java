/*
 * A top-level part with no parent and no package part of its own. The second constructor also
 * records the package it was read from; otherwise packageFile stays null.
 */
package officedoc;

/** A workbook read from a whole package of an office document. */
public class Workbook extends DocumentPart {

    /** Marker read before a workbook is opened. */
    public static final Object INIT_MARKER = new Object();

    /** The package the workbook was read from (null for a new one). */
    public DocumentPackage packageFile;

    public Workbook() {
        super();
    }

    public Workbook(DocumentPackage packageFile) {
        super();
        this.packageFile = packageFile;
    }
}
