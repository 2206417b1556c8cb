/*
 * Wraps a drawing's root element. TYPE names that root, and FACTORY builds empty or parsed
 * instances.
 */
package officedoc;

import org.w3c.dom.Element;

/** A spreadsheet drawing document (drawing), read with FACTORY. */
public class DrawingXml extends XmlElementBean {
    public static final XmlDocumentType TYPE = new XmlDocumentType("wsDr");
    public static final XmlBeanFactory FACTORY = new XmlBeanFactory(() -> new DrawingXml(null), document -> new DrawingXml(document.getDocumentElement()));

    public DrawingXml(Element element) {
        super(element);
    }

    /** The anchors of the drawing (its child elements). */
    public XmlElementBean[] anchors() {
        // Returns every child element in document order; when element is null it returns an empty
        // array.
        return childElements();
    }

    /** The shapes of a new drawing: none yet. */
    public XmlElementBean[] shapes() {
        // An empty bean from FACTORY has a null element, so this returns an empty array.
        return childElements();
    }
}
