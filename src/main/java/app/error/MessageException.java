/*
 * An unchecked exception that carries only a message.
 */
package app.error;

public class MessageException extends RuntimeException {

    public MessageException(String message) {
        super(message);
    }
}
