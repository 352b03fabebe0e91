package app.weather.model;

import android.os.Parcel;
import android.os.Parcelable;

public class LatLng2 implements Parcelable {

    public double longitude;
    public double latitude;

    public LatLng2() {
    }

    public LatLng2(Parcel in) {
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

    public static final Creator<LatLng2> CREATOR = new Creator<LatLng2>() {
        @Override
        public LatLng2 createFromParcel(Parcel in) {
            return new LatLng2(in);
        }

        @Override
        public LatLng2[] newArray(int size) {
            return new LatLng2[size];
        }
    };

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }
}
