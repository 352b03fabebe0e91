/*
 * Holds the air quality index of a reply; it stays 0 when the JSON omits it.
 */
package trade.cleanup.matrices.base.bean.weather;

/** Weather API bean (read and written by Gson); field names are the JSON names. */
public class AqiBean {
    private int index;

    public int getIndex() {
        return index;
    }
}
