// Stand-in for an SDK/library internal (R8 name) reached only by merged SDK code; never called in the app.
package z2;

public class u0_2 {
    public static u0_2 UNINITIALIZED;
}
