/*
 * Wraps the root element of a theme document. FACTORY gives either an empty bean with a null
 * element or one over a parsed document's root.
 */
package officedoc;

import org.w3c.dom.Element;

/** An office XML document of one type (theme), read with FACTORY. */
public class ThemeXml extends XmlElementBean {
    public static final XmlBeanFactory FACTORY = new XmlBeanFactory(() -> new ThemeXml(null), document -> new ThemeXml(document.getDocumentElement()));

    public ThemeXml(Element element) {
        super(element);
    }

}
