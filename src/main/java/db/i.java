package db;

import java.util.Set;

/** An observer of the invalidation tracker: told the ids of the tables that changed. */
public interface i {
    /**
     * The set is raw-typed, so its element type is not checked.
     */
    void a(Set tableIds);
}
