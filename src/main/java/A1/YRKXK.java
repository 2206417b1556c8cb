package A1;

import java.io.IOException;
import java.io.InputStream;
import java.util.function.Function;
import java.util.function.Supplier;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;

/**
 * Makes the XML beans of one document type: a new empty bean, or one parsed from a stream.
 */
public final class YRKXK {
    private final Supplier<Object> empty;
    private final Function<Document, Object> parsed;

    public YRKXK(Supplier<Object> empty, Function<Document, Object> parsed) {
        this.empty = empty;
        this.parsed = parsed;
    }

    /** A new, empty bean. */
    public Object h() {
        return empty.get();
    }

    /** A bean read from the stream. */
    public Object l(InputStream stream, aa.l0_2 options) throws aa.K_2 {
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            return parsed.apply(factory.newDocumentBuilder().parse(stream));
        } catch (IOException | org.xml.sax.SAXException | javax.xml.parsers.ParserConfigurationException e) {
            throw new aa.K_2(e.getMessage());
        }
    }
}
