package Ea;

import org.w3c.dom.Element;

/** An office XML document of one type (settings), read with E. */
public class t_2 extends l_2 {
    public static final A1.YRKXK E = new A1.YRKXK(() -> new t_2(null), document -> new t_2(document.getDocumentElement()));

    public t_2(Element element) {
        super(element);
    }

}
