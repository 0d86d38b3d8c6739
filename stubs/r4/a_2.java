// zxing's GenericGF under R8's name, with the R8 member names the app's Reed-Solomon decoder uses.
package r4;

public final class a_2 {
    /** Exponent table. */
    public final int[] a;
    /** Log table. */
    public final int[] b;
    /** Zero polynomial. */
    public final b_2 c;
    /** One polynomial. */
    public final b_2 d;
    /** Field size. */
    public final int e;
    public final int f;
    /** Generator base. */
    public final int g;

    public a_2(int primitive, int size, int generatorBase) {
        f = primitive;
        e = size;
        g = generatorBase;
        a = new int[size];
        b = new int[size];
        int x = 1;
        for (int i = 0; i < size; i++) {
            a[i] = x;
            x *= 2;
            if (x >= size) {
                x = (x ^ primitive) & (size - 1);
            }
        }
        for (int i = 0; i < size - 1; i++) {
            b[a[i]] = i;
        }
        c = new b_2(this, new int[]{0});
        d = new b_2(this, new int[]{1});
    }

    /** The monomial coefficient * x^degree. */
    public b_2 a(int degree, int coefficient) {
        if (coefficient == 0) {
            return c;
        }
        int[] coefficients = new int[degree + 1];
        coefficients[0] = coefficient;
        return new b_2(this, coefficients);
    }

    /** Multiplicative inverse. */
    public int b(int value) {
        if (value == 0) {
            throw new ArithmeticException();
        }
        return a[e - b[value] - 1];
    }

    /** Product. */
    public int c(int x, int y) {
        return x == 0 || y == 0 ? 0 : a[(b[x] + b[y]) % (e - 1)];
    }
}
