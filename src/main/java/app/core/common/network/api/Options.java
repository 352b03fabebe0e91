/*
 * Has one method, execute, which runs the request once it is set up.
 */
package app.core.common.network.api;

/** A request task that a RequestBuilder sets up. */
public interface Options {
    void execute();
}
