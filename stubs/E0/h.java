// Stand-in: Firebase Analytics (measurement) internal, R8 name; measurement is off.
package E0;

public class h {
    private String value;

    public String n() {
        return value;
    }

    public void o(String value) {
        this.value = value;
    }
}
