// Stand-in: Firebase Analytics (measurement) internal, R8 name; measurement is off.
package measurement;

public enum ConsentSource {
    UNSET('0'), MANIFEST('3'), INITIALIZATION('4'), API('5'), TCF('7');

    public final char code;

    ConsentSource(char code) {
        this.code = code;
    }
}
