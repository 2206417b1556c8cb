package Ea;

import org.w3c.dom.Element;

/** An office XML document of one type (comments), read with M. */
public class C_2 extends l_2 {
    public static final A1.YRKXK M = new A1.YRKXK(() -> new C_2(null), document -> new C_2(document.getDocumentElement()));

    public C_2(Element element) {
        super(element);
    }

    /** The document root. */
    public C_2 q0() {
        return this;
    }
}
