package Ea;

import org.w3c.dom.Element;

/** An office XML document of one type (numbering), read with z. */
public class q_2 extends l_2 {
    public static final A1.YRKXK z = new A1.YRKXK(() -> new q_2(null), document -> new q_2(document.getDocumentElement()));

    public q_2(Element element) {
        super(element);
    }

}
