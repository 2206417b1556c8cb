/*
 * Wraps the root element of a settings document. FACTORY gives either an empty bean with a null
 * element or one over a parsed document's root.
 */
package officedoc;

import org.w3c.dom.Element;

/** An office XML document of one type (settings), read with FACTORY. */
public class SettingsXml extends XmlElementBean {
    public static final XmlBeanFactory FACTORY = new XmlBeanFactory(() -> new SettingsXml(null), document -> new SettingsXml(document.getDocumentElement()));

    public SettingsXml(Element element) {
        super(element);
    }

}
