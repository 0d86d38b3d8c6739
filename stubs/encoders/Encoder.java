// Stand-in: Gson's ObjectConstructor for default collections under its R8 name (CompositeHelper kinds 13-16).
package encoders;

public interface Encoder {
    Object createCollection();
}
