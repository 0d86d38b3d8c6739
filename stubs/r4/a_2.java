// zxing's GenericGF under R8's name and member names, handing on to the served one (through GaloisParts).
package r4;

import com.google.zxing.common.reedsolomon.GaloisParts;
import com.google.zxing.common.reedsolomon.GenericGF;

public final class a_2 {
    final GenericGF field;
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
    /** Generator base. */
    public final int g;

    public a_2(GenericGF field) {
        this.field = field;
        e = field.getSize();
        g = field.getGeneratorBase();
        a = new int[e];
        b = new int[e];
        for (int i = 0; i < e; i++) {
            a[i] = GaloisParts.exp(field, i);
            b[i] = i == 0 ? 0 : GaloisParts.log(field, i);
        }
        c = new b_2(this, new int[]{0});
        d = new b_2(this, new int[]{1});
    }

    /** The monomial coefficient * x^degree. */
    public b_2 a(int degree, int coefficient) {
        return new b_2(this, GaloisParts.monomial(field, degree, coefficient));
    }

    /** Multiplicative inverse. */
    public int b(int value) {
        return GaloisParts.inverse(field, value);
    }

    /** Product. */
    public int c(int x, int y) {
        return GaloisParts.multiply(field, x, y);
    }
}
