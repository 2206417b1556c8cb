/*
 * Wraps the root element of a comments document. FACTORY makes either an empty bean with a null
 * element or a bean over a parsed document's root.
 */
package officedoc;

import org.w3c.dom.Element;

/** An office XML document of one type (comments), read with FACTORY. */
public class CommentsXml extends XmlElementBean {
    public static final XmlBeanFactory FACTORY = new XmlBeanFactory(() -> new CommentsXml(null), document -> new CommentsXml(document.getDocumentElement()));

    public CommentsXml(Element element) {
        super(element);
    }

    /** The document root. */
    public CommentsXml root() {
        // Returns this object, because the bean already stands for the root.
        return this;
    }
}
