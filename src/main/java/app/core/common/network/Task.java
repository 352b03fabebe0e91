/*
 * Subclasses supply createCall and execute; since a task is an Options, it can stand wherever
 * Options is expected.
 */
package app.core.common.network;

import app.core.common.network.api.Options;
import app.core.common.network.api.RequestBuilder;

/** A network task: createCall() sets up its request, execute() sends it. */
public abstract class Task<T> implements Options {
    public abstract RequestBuilder<T> createCall();
}
