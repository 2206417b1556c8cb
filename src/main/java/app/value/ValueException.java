/*
 * An IllegalArgumentException that keeps its code and arguments as public fields beside the
 * message built from them.
 */
package app.value;

/**
 * Thrown when text is not a valid value of its type: the message names the type and gives the
 * rejected text.
 */
public class ValueException extends IllegalArgumentException {
    public final String code;
    public final Object[] args;

    public ValueException() {
        this("value", new Object[0]);
    }

    public ValueException(String code, Object[] args) {
        // Example: code "date" with args {"x"} gives "Invalid date value: [x]"; empty args drop
        // the colon part.
        super("Invalid " + code + " value" + (args.length > 0 ? ": " + java.util.Arrays.toString(args) : ""));
        this.code = code;
        this.args = args;
    }
}
