/*
 * Declares no methods, so implementing it adds only the type.
 */
package tabs;

public interface TabSelectionCallback {
}
