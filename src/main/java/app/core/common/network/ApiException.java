/*
 * A checked exception that carries an int code beside its message; code() returns the value given
 * to the constructor.
 */
package app.core.common.network;

/** A response the converter refuses, with its code. */
public class ApiException extends Exception {
    private final int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int code() {
        return code;
    }
}
