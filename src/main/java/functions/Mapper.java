/*
 * Untyped single-method function from one object to another.
 */
package functions;

public interface Mapper {
    Object apply(Object t);
}
