/*
 * Checked, so callers must catch or declare it. Only a message is kept.
 */
package app.guide.core.paid.net;

/** A failed call to the billing server. */
public class ServiceException extends Exception {
    public ServiceException(String message) {
        super(message);
    }
}
