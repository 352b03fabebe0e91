/*
 * Wind speed and direction as floats taken from the JSON; both read 0 when absent.
 */
package trade.cleanup.matrices.base.bean.weather;

/** Weather API bean (read and written by Gson); field names are the JSON names. */
public class WindBean {
    private float speed;
    private float direction;

    public float getSpeed() {
        return speed;
    }

    public float getDirection() {
        return direction;
    }
}
