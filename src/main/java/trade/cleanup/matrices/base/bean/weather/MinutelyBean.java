/*
 * Two float arrays from the reply; each is null when absent, and the getters hand out the stored
 * arrays themselves, not copies.
 */
package trade.cleanup.matrices.base.bean.weather;

/** Weather API bean (read and written by Gson); field names are the JSON names. */
public class MinutelyBean {
    private float[] prob;
    private float[] prec_2h;

    public float[] getProb() {
        return prob;
    }

    public float[] getPrec_2h() {
        return prec_2h;
    }
}
