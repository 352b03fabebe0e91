/*
 * A mutable latitude/longitude pair that can be sent through a Parcel. writeToParcel and the
 * Parcel constructor use the same order, latitude then longitude, and CREATOR rebuilds each
 * instance through that constructor.
 */
package app.weather.model;

import android.os.Parcel;
import android.os.Parcelable;

public class LatLng implements Parcelable {

    public double longitude;
    public double latitude;

    public LatLng() {
    }

    /**
     * Reads in the same order writeToParcel writes. Changing the order on only one side would swap
     * the two coordinates on the receiving end.
     */
    public LatLng(Parcel in) {
        latitude = in.readDouble();
        longitude = in.readDouble();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
    }

    public static final Creator<LatLng> CREATOR = new Creator<LatLng>() {
        @Override
        public LatLng createFromParcel(Parcel in) {
            return new LatLng(in);
        }

        @Override
        public LatLng[] newArray(int size) {
            return new LatLng[size];
        }
    };

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }
}
