/*
 * Lazily creates one shared CityManager and one CityLoader through static getters. Each new
 * instance is run once through register and then kept in listeners, so its setup happens before
 * any caller gets it.
 */
package app.weather.city;

import java.util.ArrayList;
import java.util.List;

import app.init.weather.util.StringDecoder;
import app.bus.Action;
import app.citycache.CityLoader;

public final class CityRegistry {
    
    static {
        StringDecoder.decode("LgMBFAIQPTgf");
    }
    
    /**
     * Holds every instance passed to register, in registration order; nothing here removes
     * entries.
     */
    public static List<Action> listeners = new ArrayList<>();
    
    public static CityManager manager = null;
    public static CityLoader database = null;
    
    public static CityLoader getDatabase() {
        if (database == null) {
            database = new CityLoader();
            register(database);
        }
        
        return database;
    }
    
    public static CityManager getInstance() {
        if (manager == null) {
            manager = new CityManager();
            register(manager);
        }
        
        return manager;
    }
    
    /**
     * run is called before add, so an instance whose run throws is never added to listeners.
     */
    public static void register(Action instances) {
        instances.run();
        listeners.add(instances);
    }
}
