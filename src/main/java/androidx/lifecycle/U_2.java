package androidx.lifecycle;

/** ViewModelStoreOwner under R8's name. */
public interface U_2 extends ViewModelStoreOwner {
}
