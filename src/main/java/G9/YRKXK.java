package G9;

import org.w3c.dom.Element;

/** A spreadsheet drawing document (drawing), read with t0. */
public class YRKXK extends Ea.l_2 {
    public static final aa.o_2 u0 = new aa.o_2("wsDr");
    public static final A1.YRKXK t0 = new A1.YRKXK(() -> new YRKXK(null), document -> new YRKXK(document.getDocumentElement()));

    public YRKXK(Element element) {
        super(element);
    }

    /** The anchors of the drawing (its child elements). */
    public Ea.l_2[] k0() {
        return X1();
    }

    /** The shapes of a new drawing: none yet. */
    public Ea.l_2[] c2() {
        return X1();
    }
}
