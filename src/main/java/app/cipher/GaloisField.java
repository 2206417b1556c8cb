/*
 * Builds a finite field whose size is a power of two, as a table of generator powers and its
 * inverse lookup. Multiplication and inversion then become index arithmetic modulo size-1.
 * buildMonomial turns a coefficient and a degree into a polynomial over the field, returning the
 * shared zero polynomial when the coefficient is 0.
 */
package app.cipher;

/**
 * A Galois field GF(size) built from a primitive polynomial, for error-correction decoding:
 * exponent and logarithm tables, multiplication, inverse and monomials.
 */
public final class GaloisField {

    /** exp[i] is the generator raised to the i-th power. */
    public final int[] expTable;
    /** log[x] is the power of the generator that gives x (log[0] is unused). */
    public final int[] logTable;
    /** The polynomial 0. */
    public final GaloisPolynomial zero;
    /** The polynomial 1. */
    public final GaloisPolynomial one;
    /** Number of elements. */
    public final int size;
    /** First power of the generator used for the syndromes. */
    public final int generatorBase;

    public GaloisField(int primitive, int size, int generatorBase) {
        this.size = size;
        this.generatorBase = generatorBase;
        this.expTable = new int[size];
        this.logTable = new int[size];
        // Each step doubles x. When it reaches size it is reduced by XOR with the primitive and
        // masked to the field's bits. For size 8 and primitive 11, the table is 1, 2, 4, 3, 6, 7,
        // 5, 1.
        int x = 1;
        for (int i = 0; i < size; i++) {
            expTable[i] = x;
            x <<= 1;
            if (x >= size) {
                x ^= primitive;
                x &= size - 1;
            }
        }
        // Only size-1 entries are indexed, since the last exp entry repeats the first (1 in the
        // size-8 example).
        for (int i = 0; i < size - 1; i++) {
            logTable[expTable[i]] = i;
        }
        this.zero = new GaloisPolynomial(this, new int[]{0});
        this.one = new GaloisPolynomial(this, new int[]{1});
    }

    /** The product of two field elements. */
    public int multiply(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        // Non-zero elements repeat every size-1 powers, hence the modulus. In the size-8 example,
        // multiply(3, 6) gives log sum 3+4=7, and 7 mod 7 = 0, so the result is exp[0] = 1.
        return expTable[(logTable[a] + logTable[b]) % (size - 1)];
    }

    /** The multiplicative inverse of a non-zero element. */
    public int inverse(int a) {
        if (a == 0) {
            throw new ArithmeticException();
        }
        // Looks up the power that brings the log back to a multiple of size-1. In the size-8
        // example, inverse(3) = exp[8-3-1] = exp[4] = 6, and 3*6 = 1. For a = 1 it reads
        // exp[size-1], which is 1.
        return expTable[size - logTable[a] - 1];
    }

    /** The monomial coefficient * x^degree. */
    public GaloisPolynomial buildMonomial(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        }
        if (coefficient == 0) {
            return zero;
        }
        // Index 0 holds the coefficient, and the degree entries after it stay zero.
        int[] coefficients = new int[degree + 1];
        coefficients[0] = coefficient;
        return new GaloisPolynomial(this, coefficients);
    }
}
