/*
 * A city from a lookup or location result: ids, name, coordinates, a long code and a local-data
 * flag.
 */
package trade.cleanup.matrices.main.bean.city;

/** Weather API bean (read and written by Gson); field names are the JSON names. */
public class CityInfo {
    private String cityId;
    private String name;
    private String acid;
    /**
     * lon and lat are doubles here, unlike the string coordinates of City, so moving values
     * between the two needs parsing or formatting.
     */
    private double lon;
    private double lat;
    private long ctcode;
    /**
     * localData starts false and changes only through its setter or the JSON.
     */
    private boolean localData;

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAcid() {
        return acid;
    }

    public void setAcid(String acid) {
        this.acid = acid;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public long getCtcode() {
        return ctcode;
    }

    public void setCtcode(long ctcode) {
        this.ctcode = ctcode;
    }

    public boolean isLocalData() {
        return localData;
    }

    public void setLocalData(boolean localData) {
        this.localData = localData;
    }
}
