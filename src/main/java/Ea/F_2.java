package Ea;

import org.w3c.dom.Element;

/** An office XML document of one type (shared strings), read with S. */
public class F_2 extends l_2 {
    public static final A1.YRKXK S = new A1.YRKXK(() -> new F_2(null), document -> new F_2(document.getDocumentElement()));

    public F_2(Element element) {
        super(element);
    }

    /** The document root. */
    public F_2 i3() {
        return this;
    }
}
