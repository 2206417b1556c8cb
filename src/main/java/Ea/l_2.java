package Ea;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/** An element of an office XML document (null for a new, empty one), with its child elements. */
public class l_2 {
    public final Element element;

    public l_2(Element element) {
        this.element = element;
    }

    /** The child elements. */
    public l_2[] X1() {
        if (element == null) {
            return new l_2[0];
        }
        NodeList nodes = element.getChildNodes();
        java.util.List<l_2> children = new java.util.ArrayList<>();
        for (int i = 0; i < nodes.getLength(); i++) {
            Node node = nodes.item(i);
            if (node instanceof Element) {
                children.add(new l_2((Element) node));
            }
        }
        return children.toArray(new l_2[0]);
    }
}
