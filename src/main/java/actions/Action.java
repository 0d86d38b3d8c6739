/*
 * A command with no arguments and no result, run by execute.
 */
package actions;

public interface Action {
    void execute();
}
