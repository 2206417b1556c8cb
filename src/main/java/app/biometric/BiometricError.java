/*
 * Immutable pair of an integer error code and an optional message, compared by value. Equality and
 * hashing both use the message's toString text, so two errors with the same code and text match
 * even when their CharSequence types differ, and a null message only matches another null message.
 */
package app.biometric;

import java.util.Arrays;

public final class BiometricError {
    public final int errorCode;
    public final CharSequence message;

    public BiometricError(int errorCode, CharSequence message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof BiometricError)) {
            return false;
        }
        BiometricError other = (BiometricError) obj;
        int i = other.errorCode;
        int i2 = this.errorCode;
        if (i2 != i) {
            return false;
        }
        CharSequence charSequence = this.message;
        String otherText = null;
        String text = charSequence != null ? charSequence.toString() : null;
        CharSequence otherMessage = other.message;
        if (otherMessage != null) {
            otherText = otherMessage.toString();
        }
        if ((text != null || otherText != null) && (text == null || !text.equals(otherText))) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = this.errorCode;
        CharSequence charSequence = this.message;
        // Hashes the message text rather than the CharSequence object, so equal errors always give
        // equal hashes.
        return Arrays.hashCode(new Object[]{Integer.valueOf(i), charSequence != null ? charSequence.toString() : null});
    }
}
