/*
 * Carries one weather entry through an Android Parcel: message, location, time, date, city name,
 * icon, weather text, an integer code and a tip. The Parcel constructor reads the fields in
 * exactly the order writeToParcel writes them. Adding or reordering a field therefore means
 * changing both places together, or values shift into the wrong fields.
 */
package app.weather.model;

import android.os.Parcel;
import android.os.Parcelable;

public class WeatherDetail implements Parcelable {

    public String message;
    public LatLng location;
    public String time;
    public String date;
    public String cityName;
    public String icon;
    public String weather;
    public int code;
    public String tip;

    public WeatherDetail() {
    }

    public WeatherDetail(Parcel in) {
        message = in.readString();
        // Reading with LatLng's class loader lets the nested Parcelable be rebuilt, and a location
        // written as null comes back as null.
        location = in.readParcelable(LatLng.class.getClassLoader());
        time = in.readString();
        date = in.readString();
        cityName = in.readString();
        icon = in.readString();
        weather = in.readString();
        code = in.readInt();
        tip = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(message);
        dest.writeParcelable(location, flags);
        dest.writeString(time);
        dest.writeString(date);
        dest.writeString(cityName);
        dest.writeString(icon);
        dest.writeString(weather);
        dest.writeInt(code);
        dest.writeString(tip);
    }

    /**
     * Android looks up this static CREATOR to rebuild instances and arrays, and it delegates to
     * the Parcel constructor.
     */
    public static final Creator<WeatherDetail> CREATOR = new Creator<WeatherDetail>() {
        @Override
        public WeatherDetail createFromParcel(Parcel in) {
            return new WeatherDetail(in);
        }

        @Override
        public WeatherDetail[] newArray(int size) {
            return new WeatherDetail[size];
        }
    };

    public String getCityName() {
        return cityName;
    }

    public String getTip() {
        return tip;
    }

    public LatLng getLocation() {
        return location;
    }

    public String getTime() {
        return time;
    }

    public String getMessage() {
        return message;
    }
}
