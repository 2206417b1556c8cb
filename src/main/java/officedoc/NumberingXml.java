/*
 * Wraps the root element of a numbering document. FACTORY gives either an empty bean with a null
 * element or one over a parsed document's root.
 */
package officedoc;

import org.w3c.dom.Element;

/** An office XML document of one type (numbering), read with FACTORY. */
public class NumberingXml extends XmlElementBean {
    public static final XmlBeanFactory FACTORY = new XmlBeanFactory(() -> new NumberingXml(null), document -> new NumberingXml(document.getDocumentElement()));

    public NumberingXml(Element element) {
        super(element);
    }

}
