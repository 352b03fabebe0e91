/*
 * Carries one city name as a Parcelable so it can travel in a Bundle or Intent; the name is the
 * only value written to and read from the parcel.
 */
package app.weather.main.home.ui.screens.model;

import android.os.Parcel;
import android.os.Parcelable;

/** A city name shown in the gallery grid. */
public class CityLocation implements Parcelable {
    public final String name;

    public CityLocation(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
    }

    public static final Creator<CityLocation> CREATOR = new Creator<CityLocation>() {
        @Override
        public CityLocation createFromParcel(Parcel in) {
            // Reads back the single string that writeToParcel wrote; a null name is written and
            // read back as null.
            return new CityLocation(in.readString());
        }

        @Override
        public CityLocation[] newArray(int size) {
            return new CityLocation[size];
        }
    };
}
