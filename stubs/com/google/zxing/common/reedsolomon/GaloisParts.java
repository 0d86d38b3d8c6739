// zxing's package-private GenericGF arithmetic and GenericGFPoly (held as an Object), reached for r4.a_2 and r4.b_2.
package com.google.zxing.common.reedsolomon;

public final class GaloisParts {
    public static int exp(GenericGF field, int a) {
        return field.exp(a);
    }

    public static int log(GenericGF field, int a) {
        return field.log(a);
    }

    public static int inverse(GenericGF field, int a) {
        return field.inverse(a);
    }

    public static int multiply(GenericGF field, int a, int b) {
        return field.multiply(a, b);
    }

    public static Object poly(GenericGF field, int[] coefficients) {
        return new GenericGFPoly(field, coefficients);
    }

    public static Object monomial(GenericGF field, int degree, int coefficient) {
        return field.buildMonomial(degree, coefficient);
    }

    public static int degree(Object poly) {
        return ((GenericGFPoly) poly).getDegree();
    }

    public static boolean isZero(Object poly) {
        return ((GenericGFPoly) poly).isZero();
    }

    public static int coefficient(Object poly, int degree) {
        return ((GenericGFPoly) poly).getCoefficient(degree);
    }

    public static int evaluateAt(Object poly, int a) {
        return ((GenericGFPoly) poly).evaluateAt(a);
    }

    public static Object addOrSubtract(Object poly, Object other) {
        return ((GenericGFPoly) poly).addOrSubtract((GenericGFPoly) other);
    }

    public static Object multiply(Object poly, Object other) {
        return ((GenericGFPoly) poly).multiply((GenericGFPoly) other);
    }

    public static Object multiply(Object poly, int scalar) {
        return ((GenericGFPoly) poly).multiply(scalar);
    }

    public static Object multiplyByMonomial(Object poly, int degree, int coefficient) {
        return ((GenericGFPoly) poly).multiplyByMonomial(degree, coefficient);
    }
}
