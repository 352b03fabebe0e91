/*
 * One city of the city lists, a plain bean read by Gson and listed as an entity of the Room
 * database: ids, names at several levels, pinyin and index letter, postal and map codes and
 * coordinates. Every field has a getter and a setter, so a City is built field by field.
 */
package trade.cleanup.matrices.main.bean;

/** Weather API bean (read and written by Gson); field names are the JSON names. */
public class City {
    /**
     * The string id names a city; lists compare it by value, so two separate strings with the same
     * text stand for one city.
     */
    private String id;
    /**
     * pid and level are plain ints and read 0 until set.
     */
    private int pid;
    private String shortname;
    private String name;
    private String merger_name;
    private int level;
    private String pinyin;
    private String code;
    private String zip_code;
    private String first;
    /**
     * Longitude and latitude are kept as text; parse them before any arithmetic.
     */
    private String lng;
    private String lat;
    /**
     * mapinfo_id and the province, city and county codes are longs, while code and zip_code stay
     * strings.
     */
    private long mapinfo_id;
    private long code_prov;
    private String name_prov;
    private long code_city;
    private String name_city;
    private long code_coun;
    private String name_coun;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public String getShortname() {
        return shortname;
    }

    public void setShortname(String shortname) {
        this.shortname = shortname;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMerger_name() {
        return merger_name;
    }

    public void setMerger_name(String merger_name) {
        this.merger_name = merger_name;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getZip_code() {
        return zip_code;
    }

    public void setZip_code(String zip_code) {
        this.zip_code = zip_code;
    }

    public String getFirst() {
        return first;
    }

    public void setFirst(String first) {
        this.first = first;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public long getMapinfo_id() {
        return mapinfo_id;
    }

    public void setMapinfo_id(long mapinfo_id) {
        this.mapinfo_id = mapinfo_id;
    }

    public long getCode_prov() {
        return code_prov;
    }

    public void setCode_prov(long code_prov) {
        this.code_prov = code_prov;
    }

    public String getName_prov() {
        return name_prov;
    }

    public void setName_prov(String name_prov) {
        this.name_prov = name_prov;
    }

    public long getCode_city() {
        return code_city;
    }

    public void setCode_city(long code_city) {
        this.code_city = code_city;
    }

    public String getName_city() {
        return name_city;
    }

    public void setName_city(String name_city) {
        this.name_city = name_city;
    }

    public long getCode_coun() {
        return code_coun;
    }

    public void setCode_coun(long code_coun) {
        this.code_coun = code_coun;
    }

    public String getName_coun() {
        return name_coun;
    }

    public void setName_coun(String name_coun) {
        this.name_coun = name_coun;
    }

    /** The index letter the city lists are grouped under. */
    public String getSection() {
        // Returns first itself, so setFirst also moves the city into another group, and a null
        // first gives a null section.
        return first;
    }
}
