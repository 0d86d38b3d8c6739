// Stand-in for SimpleCropView's error callback under its R8 name.
package N4;

public interface a_2 {
    void d(Exception e);
}
