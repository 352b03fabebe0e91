/*
 * An unchecked exception that carries an integer code and its own message; getMessage and toString
 * read these fields, not the superclass message.
 */
package app.error;

import app.weather.main.util.StringUtil;

public class CodedException extends RuntimeException {

    /**
     * The superclass message is never set, so getMessage is overridden to return this field.
     */
    public int code;
    public String message;

    public CodedException(int code, String message) {
        this.code = code;
        this.message = message;

    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        // The code and message go between decoded text pieces, and the string ends with "'}".
        return StringUtil.decode("") + code + StringUtil.decode("") + message + "'}";
    }

    public int getCode() {
        return code;
    }
}
