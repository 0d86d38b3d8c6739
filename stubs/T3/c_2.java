// Stand-in for an R8-merged holder (SimpleCropView callback / GMS client wrapper): b = the wrapped object.
package T3;

public class c_2 {
    public Object b;
}
