/*
 * Polynomial arithmetic over a GaloisField: element products go through field.multiply, and XOR
 * serves as both addition and subtraction. The constructor normalizes coefficients, and isZero and
 * degree depend on that normalization. Operations return a new polynomial, the field's zero, or an
 * operand unchanged.
 */
package app.cipher;

/**
 * A polynomial over a Galois field; coefficients are stored from the highest degree down, with
 * no leading zeros (except for the polynomial 0 itself).
 */
public final class GaloisPolynomial {

    private final GaloisField field;
    private final int[] coefficients;

    public GaloisPolynomial(GaloisField field, int[] coefficients) {
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.field = field;
        int length = coefficients.length;
        // {0, 0, 3, 1} keeps {3, 1}, degree 1, and {0, 0, 0} becomes {0}; a one-element array, {0}
        // included, is kept as given.
        if (length > 1 && coefficients[0] == 0) {
            int first = 1;
            while (first < length && coefficients[first] == 0) {
                first++;
            }
            if (first == length) {
                this.coefficients = new int[]{0};
            } else {
                this.coefficients = new int[length - first];
                System.arraycopy(coefficients, first, this.coefficients, 0, this.coefficients.length);
            }
        } else {
            // The caller's array is stored, not copied, so later writes to it change this
            // polynomial.
            this.coefficients = coefficients;
        }
    }

    /** The degree. */
    public int degree() {
        return coefficients.length - 1;
    }

    /** True for the polynomial 0. */
    public boolean isZero() {
        // This is correct only because the constructor strips leading zeros, which leaves {0} as
        // the only array that starts with zero.
        return coefficients[0] == 0;
    }

    /** The coefficient of x^degree. */
    public int coefficient(int degree) {
        // Indexes from the end; a degree below 0 or above degree() throws
        // ArrayIndexOutOfBoundsException.
        return coefficients[coefficients.length - 1 - degree];
    }

    /** The value at a. */
    public int evaluateAt(int a) {
        if (a == 0) {
            return coefficient(0);
        }
        // Every power of 1 is 1, so the value is the XOR of all coefficients.
        if (a == 1) {
            int sum = 0;
            for (int coefficient : coefficients) {
                sum ^= coefficient;
            }
            return sum;
        }
        // Horner's rule: {c2, c1, c0} gives (c2·a ^ c1)·a ^ c0.
        int result = coefficients[0];
        for (int i = 1; i < coefficients.length; i++) {
            result = field.multiply(a, result) ^ coefficients[i];
        }
        return result;
    }

    /** The sum (which is also the difference) with another polynomial. */
    public GaloisPolynomial addOrSubtract(GaloisPolynomial other) {
        if (isZero()) {
            return other;
        }
        if (other.isZero()) {
            return this;
        }
        int[] smaller = coefficients;
        int[] larger = other.coefficients;
        if (smaller.length > larger.length) {
            int[] temp = smaller;
            smaller = larger;
            larger = temp;
        }
        // The arrays are aligned at the low end: {1, 2, 3} plus {5, 6} copies the leading 1, then
        // 2^5 = 7 and 3^6 = 5, giving {1, 7, 5}.
        int[] sum = new int[larger.length];
        int lengthDiff = larger.length - smaller.length;
        System.arraycopy(larger, 0, sum, 0, lengthDiff);
        for (int i = lengthDiff; i < larger.length; i++) {
            sum[i] = smaller[i - lengthDiff] ^ larger[i];
        }
        // Going through the constructor strips leading terms that cancel, which lowers the degree.
        return new GaloisPolynomial(field, sum);
    }

    /** The product with another polynomial. */
    public GaloisPolynomial multiply(GaloisPolynomial other) {
        if (isZero() || other.isZero()) {
            return field.zero;
        }
        int[] a = coefficients;
        int[] b = other.coefficients;
        // Lengths m and n give m + n - 1 slots, and each slot XOR-accumulates every a[i]·b[j]
        // whose i + j equals its index.
        int[] product = new int[a.length + b.length - 1];
        for (int i = 0; i < a.length; i++) {
            for (int j = 0; j < b.length; j++) {
                product[i + j] ^= field.multiply(a[i], b[j]);
            }
        }
        return new GaloisPolynomial(field, product);
    }

    /** The product with a field element. */
    public GaloisPolynomial multiply(int scalar) {
        if (scalar == 0) {
            return field.zero;
        }
        if (scalar == 1) {
            return this;
        }
        int[] product = new int[coefficients.length];
        for (int i = 0; i < coefficients.length; i++) {
            product[i] = field.multiply(coefficients[i], scalar);
        }
        return new GaloisPolynomial(field, product);
    }

    /** The product with coefficient * x^degree. */
    public GaloisPolynomial multiplyByMonomial(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        }
        if (coefficient == 0) {
            return field.zero;
        }
        // The added degree slots stay zero at the low end: {3, 1} times c·x^2 is {3c, c, 0, 0}.
        int[] product = new int[coefficients.length + degree];
        for (int i = 0; i < coefficients.length; i++) {
            product[i] = field.multiply(coefficients[i], coefficient);
        }
        return new GaloisPolynomial(field, product);
    }
}
