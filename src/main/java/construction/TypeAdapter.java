package construction;

/** Gson's ObjectConstructor role as R8 merged it into several app classes (each names its own create method). */
public interface TypeAdapter {
}
