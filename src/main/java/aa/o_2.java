package aa;

/** The type of an XML document: its root element name. */
public final class o_2 {
    public final String rootElement;

    public o_2(String rootElement) {
        this.rootElement = rootElement;
    }
}
