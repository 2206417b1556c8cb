/*
 * Builds the exponent and logarithm tables of the generator once, then multiplies by adding
 * logarithms modulo modulus - 1.
 */
package pdf417;

import app.callbacks2.ChangeCallback;

/**
 * Arithmetic modulo a prime (929 for PDF417 error correction), with exponent and logarithm tables
 * of a generator; zero and one are its constant polynomials.
 */
public final class ModulusField {
    private final int[] expTable;
    private final int[] logTable;
    private final int modulus;
    public final ChangeCallback zero;
    public final ChangeCallback one;

    public ModulusField(int modulus, int generator) {
        this.modulus = modulus;
        this.expTable = new int[modulus];
        this.logTable = new int[modulus];
        int x = 1;
        for (int i = 0; i < modulus; i++) {
            expTable[i] = x;
            // Example with modulus 7 and generator 3: expTable becomes 1, 3, 2, 6, 4, 5, 1.
            x = (x * generator) % modulus;
        }
        // The last exponent repeats the first, so only modulus - 1 entries are logged. multiply
        // never reads logTable[0] because it returns early on zero.
        for (int i = 0; i < modulus - 1; i++) {
            logTable[expTable[i]] = i;
        }
        this.zero = new ChangeCallback(this, new int[]{0});
        this.one = new ChangeCallback(this, new int[]{1});
    }

    public int add(int a, int b) {
        // With inputs in 0..modulus-1 the sum is below 2 * modulus, so one reduction is enough.
        return (a + b) % modulus;
    }

    public int multiply(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        // With modulus 7 and generator 3, 2 * 6 has logs 2 and 3, their sum is 5, and expTable[5]
        // = 5, which matches 12 mod 7.
        return expTable[(logTable[a] + logTable[b]) % (modulus - 1)];
    }
}
