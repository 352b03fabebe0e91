/*
 * Keeps one Room database over the City table, built on the first getInstance() call and shared by
 * every later call.
 */
package trade.cleanup.matrices.main.app.location.db;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import App.base.common.AppContextHolder;
import app.city.dao.CityDao;
import trade.cleanup.matrices.main.bean.City;

/** The app's Room database: the city table that CityDaoImpl reads. */
@Database(entities = {City.class}, version = 3, exportSchema = false)
public abstract class CloudWeatherDataBase extends RoomDatabase {
    // volatile so that the instance assigned inside the lock is seen complete by threads taking
    // the unlocked first check.
    public static volatile CloudWeatherDataBase instance;

    public static CloudWeatherDataBase getInstance() {
        if (instance == null) {
            synchronized (CloudWeatherDataBase.class) {
                if (instance == null) {
                    // build() does not open the file yet; the first DAO query does, and Room
                    // refuses such queries on the main thread by default.
                    instance = Room.databaseBuilder(AppContextHolder.getContext(), CloudWeatherDataBase.class, "cloud_weather.db").build();
                }
            }
        }
        return instance;
    }

    public abstract CityDao cityDao();

    @Override
    public void clearAllTables() {
        throw new UnsupportedOperationException();
    }
}
