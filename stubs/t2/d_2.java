// Stand-in for an SDK/library internal (R8 name) reached only by merged SDK code; never called in the app.
package t2;

public class d_2 {
}
