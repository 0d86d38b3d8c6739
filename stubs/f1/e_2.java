// Stand-in: Guava internal bundled by the SDKs, R8 name.
package f1;

public class e_2 {
    public final String className;
    public Object d = new Object();

    public e_2(String className) {
        this.className = className;
    }

    public String toString() {
        return className + "{}";
    }
}
