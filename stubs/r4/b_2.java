// zxing's GenericGFPoly (package-private there) under R8's name and member names, handing on to the served one (through GaloisParts).
package r4;

import com.google.zxing.common.reedsolomon.GaloisParts;

public final class b_2 {
    private final a_2 field;
    private final Object poly;

    public b_2(a_2 field, int[] coefficients) {
        this(field, GaloisParts.poly(field.field, coefficients));
    }

    b_2(a_2 field, Object poly) {
        this.field = field;
        this.poly = poly;
    }

    /** Degree. */
    public int d() {
        return GaloisParts.degree(poly);
    }

    /** Whether this is the zero polynomial. */
    public boolean e() {
        return GaloisParts.isZero(poly);
    }

    /** Coefficient of x^degree. */
    public int c(int degree) {
        return GaloisParts.coefficient(poly, degree);
    }

    /** Value at x. */
    public int b(int x) {
        return GaloisParts.evaluateAt(poly, x);
    }

    /** Sum (and difference). */
    public b_2 a(b_2 other) {
        return new b_2(field, GaloisParts.addOrSubtract(poly, other.poly));
    }

    /** Product. */
    public b_2 g(b_2 other) {
        return new b_2(field, GaloisParts.multiply(poly, other.poly));
    }

    /** Product with a scalar. */
    public b_2 f(int scalar) {
        return new b_2(field, GaloisParts.multiply(poly, scalar));
    }

    /** Product with coefficient * x^degree. */
    public b_2 h(int degree, int coefficient) {
        return new b_2(field, GaloisParts.multiplyByMonomial(poly, degree, coefficient));
    }
}
