/*
 * Pairs a string key with any value so both travel as one event object; the fields are public, so
 * the getters and direct access read the same state.
 */
package app.bus;

import app.weather.main.util.StringUtil;

public class BusMessage {

    public String key;
    public Object value;

    public BusMessage() {
    }

    public BusMessage(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public String toString() {
        return StringUtil.decode("") + key + "'" + StringUtil.decode("") + value + "}";
    }

    public String getKey() {
        return this.key;
    }

    public Object getValue() {
        return value;
    }
}
