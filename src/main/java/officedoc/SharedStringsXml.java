/*
 * Wraps the root element of a shared strings document. FACTORY gives either an empty bean with a
 * null element or one over a parsed document's root.
 */
package officedoc;

import org.w3c.dom.Element;

/** An office XML document of one type (shared strings), read with FACTORY. */
public class SharedStringsXml extends XmlElementBean {
    public static final XmlBeanFactory FACTORY = new XmlBeanFactory(() -> new SharedStringsXml(null), document -> new SharedStringsXml(document.getDocumentElement()));

    public SharedStringsXml(Element element) {
        super(element);
    }

    /** The document root. */
    public SharedStringsXml root() {
        // Returns this object, because the bean already stands for the root.
        return this;
    }
}
