package Ea;

import org.w3c.dom.Element;

/** An office XML document of one type (theme), read with G. */
public class w_2 extends l_2 {
    public static final A1.YRKXK G = new A1.YRKXK(() -> new w_2(null), document -> new w_2(document.getDocumentElement()));

    public w_2(Element element) {
        super(element);
    }

}
