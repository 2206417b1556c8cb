/*
 * Wraps one DOM element, which may be null, and lists its element children as new beans.
 */
package officedoc;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/** An element of an office XML document (null for a new, empty one), with its child elements. */
public class XmlElementBean {
    public final Element element;

    public XmlElementBean(Element element) {
        this.element = element;
    }

    /** The child elements. */
    public XmlElementBean[] childElements() {
        // A null element, as in an empty bean from a factory, gives an empty array instead of an
        // exception.
        if (element == null) {
            return new XmlElementBean[0];
        }
        NodeList nodes = element.getChildNodes();
        java.util.List<XmlElementBean> children = new java.util.ArrayList<>();
        for (int i = 0; i < nodes.getLength(); i++) {
            Node node = nodes.item(i);
            // Text, comment and other non-element nodes are skipped and order is kept; for
            // example, a root holding text, a, text, b gives two beans, a then b.
            if (node instanceof Element) {
                children.add(new XmlElementBean((Element) node));
            }
        }
        return children.toArray(new XmlElementBean[0]);
    }
}
