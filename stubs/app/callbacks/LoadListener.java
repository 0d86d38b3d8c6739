// Stand-in: SimpleCropView's load callback under the name the code uses; d is its R8 error hook.
package app.callbacks;

public interface LoadListener extends N4.a_2 {
    void onError(Exception e);

    default void d(Exception e) {
        onError(e);
    }
}
