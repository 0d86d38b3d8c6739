package adapters;

import construction.TypeAdapter;

/** Gson's constructor for a type it may not instantiate (the merged Gson code builds it; nothing asks it to construct). */
public final class FailingAdapter implements TypeAdapter {
    /**
     * Both arguments are ignored, and the instance keeps no state.
     */
    public FailingAdapter(String message, int kind) {
    }
}
