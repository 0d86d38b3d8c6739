// Stand-in for an SDK/library internal (R8 name) reached only by merged SDK code; never called in the app.
package z2;

public class v0_2 {
    public static Object AD_STORAGE;
    public static Object AD_USER_DATA;
    public static v0_2 ANALYTICS_STORAGE;
}
