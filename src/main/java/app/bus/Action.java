/*
 * A callback with no arguments and no result, invoked through run().
 */
package app.bus;

public interface Action {

    void run();
}
