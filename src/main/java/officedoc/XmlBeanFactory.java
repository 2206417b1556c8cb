package officedoc;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.util.function.Function;
import java.util.function.Supplier;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;

/**
 * Makes the XML beans of one document type: a new empty bean, or one parsed from a stream.
 */
public final class XmlBeanFactory {
    private final Supplier<Object> empty;
    private final Function<Document, Object> parsed;

    public XmlBeanFactory(Supplier<Object> empty, Function<Document, Object> parsed) {
        this.empty = empty;
        this.parsed = parsed;
    }

    /** A new, empty bean. */
    public Object newInstance() {
        return empty.get();
    }

    /** A bean read from the stream. */
    public Object parse(InputStream stream, XmlReadOptions options) throws XmlParseException {
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            DocumentBuilder builder = factory.newDocumentBuilder();
            // External DTDs and entities read as empty: a document pulls in no file or URL.
            builder.setEntityResolver((publicId, systemId) -> new InputSource(new StringReader("")));
            return parsed.apply(builder.parse(stream));
        } catch (IOException | org.xml.sax.SAXException | javax.xml.parsers.ParserConfigurationException e) {
            throw new XmlParseException(e.getMessage());
        }
    }
}
