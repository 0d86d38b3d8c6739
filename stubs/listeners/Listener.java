// Stand-in: library callback interface (R8 name) that the merged CompositeHelper implements.
package listeners;

public interface Listener {
    void onStart();

    String getDescription();
}
