package Z6;

/**
 * A Galois field GF(size) built from a primitive polynomial, for error-correction decoding:
 * exponent and logarithm tables, multiplication, inverse and monomials.
 */
public final class ZRJWC {

    /** exp[i] is the generator raised to the i-th power. */
    public final int[] MJVWH;
    /** log[x] is the power of the generator that gives x (log[0] is unused). */
    public final int[] PSCEA;
    /** The polynomial 0. */
    public final YRKXK OEQQN;
    /** The polynomial 1. */
    public final YRKXK TLZEC;
    /** Number of elements. */
    public final int QARVW;
    /** First power of the generator used for the syndromes. */
    public final int DDIHS;

    public ZRJWC(int primitive, int size, int generatorBase) {
        this.QARVW = size;
        this.DDIHS = generatorBase;
        this.MJVWH = new int[size];
        this.PSCEA = new int[size];
        int x = 1;
        for (int i = 0; i < size; i++) {
            MJVWH[i] = x;
            x <<= 1;
            if (x >= size) {
                x ^= primitive;
                x &= size - 1;
            }
        }
        for (int i = 0; i < size - 1; i++) {
            PSCEA[MJVWH[i]] = i;
        }
        this.OEQQN = new YRKXK(this, new int[]{0});
        this.TLZEC = new YRKXK(this, new int[]{1});
    }

    /** The product of two field elements. */
    public int OEQQN(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        return MJVWH[(PSCEA[a] + PSCEA[b]) % (QARVW - 1)];
    }

    /** The multiplicative inverse of a non-zero element. */
    public int PSCEA(int a) {
        if (a == 0) {
            throw new ArithmeticException();
        }
        return MJVWH[QARVW - PSCEA[a] - 1];
    }

    /** The monomial coefficient * x^degree. */
    public YRKXK MJVWH(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        }
        if (coefficient == 0) {
            return OEQQN;
        }
        int[] coefficients = new int[degree + 1];
        coefficients[0] = coefficient;
        return new YRKXK(this, coefficients);
    }
}
