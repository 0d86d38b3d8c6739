package androidx.activity.result;

/** ActivityResultCallback under R8's name: e = onActivityResult, handed results as a_2. */
public interface b_2 extends ActivityResultCallback {
    void e(Object result);

    @Override
    default void onActivityResult(Object result) {
        // Only ActivityResult values are wrapped. Any other result, null included, passes through
        // as is.
        e(result instanceof ActivityResult ? new a_2((ActivityResult) result) : result);
    }
}
