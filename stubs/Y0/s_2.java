// Stand-in for an SDK/library internal (R8 name) reached only by merged SDK code; never called in the app.
package Y0;

public class s_2 {
    public boolean b;
    public int c;
    public b_2 d;
    public Object e;
    public Object f;
    public com.google.android.gms.common.api.internal.l_2 g;
}
