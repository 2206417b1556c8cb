/*
 * Records a root element's local name, such as "wsDr" for DrawingXml.
 */
package officedoc;

/** The type of an XML document: its root element name. */
public final class XmlDocumentType {
    public final String rootElement;

    public XmlDocumentType(String rootElement) {
        this.rootElement = rootElement;
    }
}
