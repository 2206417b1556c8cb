package Z6;

/** Raised when the error-correction codewords cannot be repaired. */
public final class OWXEP extends Exception {

    public OWXEP(String message) {
        super(message);
    }
}
