// zxing's GenericGFPoly (package-private there) under R8's name and member names.
package r4;

public final class b_2 {
    private final a_2 field;
    private final int[] coefficients;

    public b_2(a_2 field, int[] coefficients) {
        this.field = field;
        int first = 0;
        while (first < coefficients.length - 1 && coefficients[first] == 0) {
            first++;
        }
        this.coefficients = java.util.Arrays.copyOfRange(coefficients, first, coefficients.length);
    }

    /** Degree. */
    public int d() {
        return coefficients.length - 1;
    }

    /** Whether this is the zero polynomial. */
    public boolean e() {
        return coefficients[0] == 0;
    }

    /** Coefficient of x^degree. */
    public int c(int degree) {
        return coefficients[coefficients.length - 1 - degree];
    }

    /** Value at x. */
    public int b(int x) {
        int result = coefficients[0];
        for (int i = 1; i < coefficients.length; i++) {
            result = field.c(x, result) ^ coefficients[i];
        }
        return result;
    }

    /** Sum (and difference). */
    public b_2 a(b_2 other) {
        if (e()) {
            return other;
        }
        if (other.e()) {
            return this;
        }
        int[] small = coefficients, large = other.coefficients;
        if (small.length > large.length) {
            small = other.coefficients;
            large = coefficients;
        }
        int[] sum = large.clone();
        int diff = large.length - small.length;
        for (int i = diff; i < large.length; i++) {
            sum[i] ^= small[i - diff];
        }
        return new b_2(field, sum);
    }

    /** Product. */
    public b_2 g(b_2 other) {
        if (e() || other.e()) {
            return field.c;
        }
        int[] product = new int[coefficients.length + other.coefficients.length - 1];
        for (int i = 0; i < coefficients.length; i++) {
            for (int j = 0; j < other.coefficients.length; j++) {
                product[i + j] ^= field.c(coefficients[i], other.coefficients[j]);
            }
        }
        return new b_2(field, product);
    }

    /** Product with a scalar. */
    public b_2 f(int scalar) {
        return h(0, scalar);
    }

    /** Product with coefficient * x^degree. */
    public b_2 h(int degree, int coefficient) {
        if (coefficient == 0) {
            return field.c;
        }
        int[] product = new int[coefficients.length + degree];
        for (int i = 0; i < coefficients.length; i++) {
            product[i] = field.c(coefficients[i], coefficient);
        }
        return new b_2(field, product);
    }
}
