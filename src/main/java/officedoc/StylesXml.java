/*
 * Wraps the root element of a styles document. FACTORY gives either an empty bean with a null
 * element or one over a parsed document's root.
 */
package officedoc;

import org.w3c.dom.Element;

/** An office XML document of one type (styles), read with FACTORY. */
public class StylesXml extends XmlElementBean {
    public static final XmlBeanFactory FACTORY = new XmlBeanFactory(() -> new StylesXml(null), document -> new StylesXml(document.getDocumentElement()));

    public StylesXml(Element element) {
        super(element);
    }

    /** The document root. */
    public StylesXml root() {
        // Returns this object, because the bean already stands for the root.
        return this;
    }
}
