/*
 * construct returns an instance of the type this factory serves.
 */
package reflection;

/** Gson's ObjectConstructor. */
public interface ObjectFactory extends construction.TypeAdapter {
    Object construct();
}
