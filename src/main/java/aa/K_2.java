package aa;

/** An XML document could not be parsed. */
public class K_2 extends Exception {
    public K_2(String message) {
        super(message);
    }
}
