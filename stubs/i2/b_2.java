// Stand-in: Play services base internal, R8 name.
package i2;

public class b_2 {
    public final int b;

    public b_2(int code) {
        b = code;
    }

    public String toString() {
        return "ConnectionResult{statusCode=" + b + "}";
    }
}
