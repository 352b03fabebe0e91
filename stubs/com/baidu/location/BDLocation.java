// Stands in for com.baidu.location.BDLocation of the Baidu Location SDK (no registry serves it): one locate result,
// filled by the stand-in LocationClient from the machine's setting (only the parts that setting carries).
package com.baidu.location;

public class BDLocation {
    int locType;
    double latitude = 4.9E-324;
    double longitude = 4.9E-324;
    String addrStr;
    String adCode;
    String time;

    public int getLocType() { return locType; }
    public double getLatitude() { return latitude; }
    public double getLongitude() { return longitude; }
    public Address getAddress() { return new Address(addrStr); }
    public String getAddrStr() { return addrStr; }
    public String getAdCode() { return adCode; }
    public String getTime() { return time; }
    /**
     * The address parts from here down always give null in this stub, while the Baidu SDK fills
     * them from the located address when the option requests it.
     */
    public String getCountryCode() { return null; }
    public String getProvince() { return null; }
    public String getCity() { return null; }
    public String getCityCode() { return null; }
    public String getDistrict() { return null; }
    public String getStreetNumber() { return null; }
    public String getBuildingID() { return null; }
    public String getStreet() { return null; }
    public String getTown() { return null; }
}
