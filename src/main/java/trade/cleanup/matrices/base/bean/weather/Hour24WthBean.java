/*
 * One hour of the 24-hour list: hour, condition code, temperature, precipitation, air index and
 * wind speed as Gson reads them.
 */
package trade.cleanup.matrices.base.bean.weather;

/** Weather API bean (read and written by Gson); field names are the JSON names. */
public class Hour24WthBean {
    private int hour;
    private String code;
    private float temp;
    private float prec;
    private int isTimeOut;
    private int aqi_index;
    private float wspd;

    public int getHour() {
        return hour;
    }

    public String getCode() {
        return code;
    }

    public float getTemp() {
        return temp;
    }

    public float getPrec() {
        return prec;
    }

    public int getIsTimeOut() {
        return isTimeOut;
    }

    /**
     * isTimeOut is an int flag and the only field code can change here; it reads 0 unless the JSON
     * or this setter gives it another value.
     */
    public void setIsTimeOut(int isTimeOut) {
        this.isTimeOut = isTimeOut;
    }

    public int getAqi_index() {
        return aqi_index;
    }

    public float getWspd() {
        return wspd;
    }
}
