package containers;

import construction.TypeAdapter;

/** Gson's default collection constructors as R8 merged them (the merged Gson code builds them; nothing asks them to construct). */
public final class SetAdapter implements TypeAdapter {
    /**
     * The kind argument is ignored; every instance behaves alike.
     */
    public SetAdapter(int kind) {
    }
}
