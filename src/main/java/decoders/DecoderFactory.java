package decoders;

import construction.TypeAdapter;

/** Gson's constructors as R8 merged them (the merged Gson code builds them; nothing asks them to construct). */
public final class DecoderFactory implements TypeAdapter {
    /**
     * Both arguments are ignored; instances hold no state.
     */
    public DecoderFactory(int kind, Object payload) {
    }
}
