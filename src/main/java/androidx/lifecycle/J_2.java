package androidx.lifecycle;

/** SavedStateHandleSupport under R8's name: e = the owner's saved-state handles view model. */
public final class J_2 {
    public static L_2 e(U_2 owner) {
        // Returns the instance kept in the owner's store, creating it only on first request.
        return new ViewModelProvider(owner).get(L_2.class);
    }
}
