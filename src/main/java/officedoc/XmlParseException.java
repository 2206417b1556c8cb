/*
 * A checked exception carrying only a message; XmlBeanFactory.parse throws it when parsing fails.
 */
package officedoc;

/** An XML document could not be parsed. */
public class XmlParseException extends Exception {
    public XmlParseException(String message) {
        super(message);
    }
}
