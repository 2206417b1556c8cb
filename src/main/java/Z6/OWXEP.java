package Z6;

/** Raised when the error-correction codewords cannot be repaired. */
public final class OWXEP extends app.cipher.BlockFailure {

    public OWXEP(String message) {
        super(message);
    }
}
