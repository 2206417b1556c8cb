/*
 * Wraps the root element of a footnotes document. FACTORY gives either an empty bean with a null
 * element or one over a parsed document's root.
 */
package officedoc;

import org.w3c.dom.Element;

/** An office XML document of one type (footnotes), read with FACTORY. */
public class FootnotesXml extends XmlElementBean {
    public static final XmlBeanFactory FACTORY = new XmlBeanFactory(() -> new FootnotesXml(null), document -> new FootnotesXml(document.getDocumentElement()));

    public FootnotesXml(Element element) {
        super(element);
    }

}
