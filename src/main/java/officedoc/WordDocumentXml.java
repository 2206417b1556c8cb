/*
 * Wraps the root element of a word-processing document. FACTORY builds a bean around either a
 * newly made, namespaced root in its own DOM document or a parsed document's root. The private
 * body() finds the body element below the root, or creates one when there is none, and both public
 * methods build on it.
 */
package officedoc;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/** A word-processing document (document), read with FACTORY; a new one starts with an empty root. */
public class WordDocumentXml extends XmlElementBean {
    private static final String NS = "http://schemas.openxmlformats.org/wordprocessingml/2006/main";

    public static final XmlBeanFactory FACTORY = new XmlBeanFactory(() -> new WordDocumentXml(newRoot()), document -> new WordDocumentXml(document.getDocumentElement()));

    public WordDocumentXml(Element element) {
        super(element);
    }

    private static Element newRoot() {
        try {
            // Each new bean gets its own DOM document, and its root becomes that document's only
            // child.
            Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
            Element root = document.createElementNS(NS, "w:document");
            document.appendChild(root);
            return root;
        } catch (ParserConfigurationException e) {
            // A parser configuration failure is rethrown unchecked, so FACTORY's supplier needs no
            // throws clause.
            throw new IllegalStateException(e);
        }
    }

    private Element body() {
        // Matches by namespace and local name, so any prefix is found. The search covers all
        // descendants, not just direct children, and the first match in document order wins.
        org.w3c.dom.NodeList bodies = element.getElementsByTagNameNS(NS, "body");
        if (bodies.getLength() > 0) {
            return (Element) bodies.item(0);
        }
        // Created in the root's own document, because DOM appendChild rejects nodes that belong to
        // another document.
        Element body = element.getOwnerDocument().createElementNS(NS, "w:body");
        element.appendChild(body);
        return body;
    }

    /** Adds the body element (once); hands back the document. */
    public WordDocumentXml addBody() {
        // A repeat call finds the body that is already there and adds nothing.
        body();
        return this;
    }

    /** Adds the section properties at the end of the body. */
    public void addSectionProperties() {
        Element body = body();
        // Appends at the current end of the body and adds one more element on each call, so it
        // belongs after all content has been added.
        body.appendChild(element.getOwnerDocument().createElementNS(NS, "w:sectPr"));
    }
}
