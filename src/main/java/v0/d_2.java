package v0;

/** ViewModelInitializer as R8 named it: a = the view model class. */
public final class d_2 {
    public final Class a;

    /**
     * Holds the model class and nothing else about creation.
     */
    public d_2(Class modelClass) {
        a = modelClass;
    }
}
