// Stand-in for an androidx.core internal (R8 name): the font-request holder whose b is the ResourcesCompat font callback.
package U0;

public class l_2 {
    public Object b;
}
