package Ea;

import org.w3c.dom.Element;

/** An office XML document of one type (styles), read with Q. */
public class E_2 extends l_2 {
    public static final A1.YRKXK Q = new A1.YRKXK(() -> new E_2(null), document -> new E_2(document.getDocumentElement()));

    public E_2(Element element) {
        super(element);
    }

    /** The document root. */
    public E_2 J0() {
        return this;
    }
}
