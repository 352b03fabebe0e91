// Stands in for com.baidu.location.LocationClientOption of the Baidu Location SDK (no registry serves it):
// the options the app sets; the stand-in client reports the same kind of fix whatever they are.
package com.baidu.location;

public class LocationClientOption {
    public enum LocationMode { Hight_Accuracy, Battery_Saving, Device_Sensors }

    private LocationMode locationMode = LocationMode.Hight_Accuracy;

    public void setLocationMode(LocationMode mode) {
        locationMode = mode;
    }

    public LocationMode getLocationMode() {
        return locationMode;
    }

    /**
     * Ignored in this stub; in the Baidu SDK this sets the coordinate type of the reported fixes.
     */
    public void setCoorType(String type) {
    }

    public void setIsNeedAddress(boolean need) {
    }

    public void setOpenAutoNotifyMode() {
    }
}
