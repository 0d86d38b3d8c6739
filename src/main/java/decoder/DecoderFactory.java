package decoder;

/** R8-merged listener holder: owner is the object it was made for, callback the one it hands on to. */
public class DecoderFactory {
    /**
     * Both fields start null and can be reassigned at any time.
     */
    public Object owner;
    public Object callback;
}
