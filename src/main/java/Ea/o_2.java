package Ea;

import org.w3c.dom.Element;

/** An office XML document of one type (footnotes), read with v. */
public class o_2 extends l_2 {
    public static final A1.YRKXK v = new A1.YRKXK(() -> new o_2(null), document -> new o_2(document.getDocumentElement()));

    public o_2(Element element) {
        super(element);
    }

}
