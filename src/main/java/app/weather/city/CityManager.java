/*
 * Keeps the user's saved city ids as a JSON array string in preferences through PrefsHelper, and
 * turns them into City objects by looking each id up in WeatherCache. addCity and removeCity
 * update WeatherCache, the stored id list and the per-city caches in step, then post an event on
 * SubscriptionManager. A fixed decoded id marks the located city, which listing methods move to
 * the front. loadCities builds a separate city table from a delimited asset file, and the weather
 * methods forward requests to WeatherCache. run pushes configuration into WeatherCache and is
 * called once by CityRegistry.register when the instance is created.
 */
package app.weather.city;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONArray;

import trade.cleanup.matrices.base.bean.weather.WeatherResultBean;
import trade.cleanup.matrices.main.bean.City;
import trade.cleanup.matrices.main.bean.WeatherCityInfo;
import trade.cleanup.matrices.main.bean.city.CityInfo;

import app.init.weather.util.StringDecoder;
import app.weather.home.ResIds;
import app.weather.almanac.WeatherDataCache;
import app.bus.Action;
import app.bus.SubscriptionManager;
import app.weather.cache.WeatherCache;
import app.citycache.LocationService;
import app.weather.home.feature.config.AppConfig;
import app.weather.listener.WeatherResultCallback;
import app.analytics.logging.PrefsHelper;
import app.analytics.logging.WeatherFileCache;
import App.base.common.AppContextHolder;

/**
 * 市管理类 保存所有城市
 */
public class CityManager implements Action {
    
    /**
     * Log tag used by fetchWeather.
     */
    public static final String TAG = StringDecoder.decode("");
    
    /**
     * Lazily filled by loadCities; while it is empty, each call re-reads the asset.
     */
    public List<City> cities;
    
    /**
     * 填充城市信息
     */
    public static void fillCity(Context context, City city) {
        // Without location info only the unknownLocation string is set. Otherwise the name starts
        // as addrStr and is replaced by "place detail" when either part is found, e.g. district
        // "X" with street and town empty gives "X " with a trailing space. A non-numeric adCode
        // makes Long.valueOf throw NumberFormatException, which is not caught here.
        LocationService.LocationInfo locationInfo = LocationService.getInstance().getLocationInfo();
        if (locationInfo != null) {
            city.setLng(String.valueOf(locationInfo.longitude));
            city.setLat(String.valueOf(locationInfo.latitude));
            city.setName(locationInfo.addrStr); // address
            String name = "";
            
            if (!TextUtils.isEmpty(locationInfo.district)) {
                name = locationInfo.district;
            } else if (!TextUtils.isEmpty(locationInfo.city)) {
                name = locationInfo.city;
            } else if (!TextUtils.isEmpty(locationInfo.province)) {
                name = locationInfo.province;
            }
            
            String info = "";
            if (!TextUtils.isEmpty(locationInfo.street)) {
                info = locationInfo.street;
            } else if (!TextUtils.isEmpty(locationInfo.town)) {
                info = locationInfo.town;
            }
            if (!TextUtils.isEmpty(name) || !TextUtils.isEmpty(info)) {
                city.setName(name + " " + info); // address
            }
            
            if (!TextUtils.isEmpty(locationInfo.adCode)) {
                long code = Long.valueOf(locationInfo.adCode);
                city.setCode_coun(code);
            }
        } else {
            city.setName(context.getResources().getString(ResIds.unknownLocation));
        }
    }
    
    /**
     * Returns the stored list unchanged when its first entry already has the located-city id.
     * Otherwise it prepends a fresh located city filled by fillCity; getWeatherCityInfos always
     * returns a list, so the add cannot hit null.
     */
    public static List<WeatherCityInfo> getCityListWithLocation(Context context) {
        List<WeatherCityInfo> ids = getWeatherCityInfos(context);
        
        if (ids != null && ids.size() > 0) {
            WeatherCityInfo weatherCityInfo = ids.get(0);
            
            if (weatherCityInfo != null && weatherCityInfo.getCityInfo() != null) {
                String id = weatherCityInfo.getCityInfo().getId();
                if (StringDecoder.decode("").equals(id)) {
                    return ids;
                }
            }
        }
        
        City city = new City();
        city.setId(StringDecoder.decode(""));
        city.setName(context.getResources().getString(ResIds.unknownLocation));
        fillCity(context, city);
        // The prepended entry has timestamp 0 and is not written to preferences.
        ids.add(0, new WeatherCityInfo(city, 0L));
        return ids;
    }
    
    /**
     * Returns null when nothing is stored, the string is empty, or parsing fails, because the
     * exception is dropped.
     */
    public static JSONArray loadJsonArray(Context context) {
        JSONArray jsonArray = null;
        try {
            String cityJson = loadCityJson(context);
            if (!TextUtils.isEmpty(cityJson)) {
                jsonArray = new JSONArray(cityJson);
            }
        } catch (Exception e) {
        
        }
        
        return jsonArray;
    }
    
    /**
     * 根据城市id，获取城市信息
     */
    public static City getCityById(String id) {
        // Null when WeatherCache holds no CityInfo for the id, since toCity maps null to null.
        return toCity(WeatherCache.getInstance().getCityInfo(id));
    }
    
    public static City toCity(CityInfo cityInfo) {
        City city = null;
        if (cityInfo != null) {
            city = new City();
            city.setId(cityInfo.getCityId());
            city.setName(cityInfo.getName());
            // Coordinates are kept as strings on City; toCityInfo parses them back.
            city.setLng(Double.toString(cityInfo.getLon()));
            city.setLat(Double.toString(cityInfo.getLat()));
            city.setCode_coun(cityInfo.getCtcode());
        }
        return city;
    }
    
    public static void saveCityJson(Context context, String json) {
        PrefsHelper.writeString(context, StringDecoder.decode(""),
                StringDecoder.decode(""),
                json);
    }
    
    /**
     * The try wraps the whole loop, so the first element getString rejects ends reading and keeps
     * only the ids before it.
     */
    public static List<String> loadCityIds(Context context) {
        List<String> result = new ArrayList<>();
        
        JSONArray jsonArray = loadJsonArray(context);
        if (jsonArray != null) {
            try {
                for (int i = 0; i < jsonArray.length(); i++) {
                    result.add(jsonArray.getString(i));
                }
            } catch (Exception e) {
                // silence
            }
        }
        
        return result;
    }
    
    /**
     * A known id is not appended again; new ids go to the end, so storage order is oldest first.
     */
    public static void addCityId(Context context, String cityId) {
        List<String> ids = readCityIds(context);
        if (!ids.contains(cityId))
            ids.add(cityId);
        
        saveCityIds(context, ids);
    }
    
    /**
     * 获取本地城市信息
     */
    public static List<String> readCityIds(Context context) {
        // Unlike loadCityIds, the try sits inside the loop, so a rejected element is skipped and
        // later ids are still read.
        List<String> result = new ArrayList<>();
        
        JSONArray jsonArray = loadJsonArray(context);
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                try {
                    result.add(jsonArray.getString(i));
                } catch (Exception e) {
                    // silence
                }
            }
        }
        
        return result;
    }
    
    public static String loadCityJson(Context context) {
        // Reads with the same decoded arguments saveCityJson writes with, and gives null when
        // nothing is stored.
        return PrefsHelper.readString(context, StringDecoder.decode(""),
                StringDecoder.decode(""), null);
    }
    
    /**
     * Orders the stored ids with the located city first and the rest newest first. Stored [A, M,
     * B, C], with M the located id, becomes [M, A, B, C], then [M, C, B, A]. Without M, [A, B, C]
     * becomes [C, B, A]. Ids that WeatherCache cannot resolve are dropped.
     */
    public static List<WeatherCityInfo> getWeatherCityInfos(Context context) {
        List<WeatherCityInfo> result = new ArrayList<>();
        
        List<String> ids = loadCityIds(context);
        if (ids != null) {
            //将定位城市移到首位
            int location = -1;
            
            for (int i = 0; i < ids.size(); i++) {
                String id = ids.get(i);
                if (id.equals(StringDecoder.decode(""))) {
                    location = i;
                    break;
                }
            }
            if (location != -1) {
                String item = ids.get(location);
                ids.remove(location);
                ids.add(0, item);
            }
        }
        
        //反转列表
        String oldAddressId = "";
        if (ids != null && ids.size() > 0) {
            oldAddressId = ids.get(0);
        }
        if (!TextUtils.isEmpty(oldAddressId) && TextUtils.equals(StringDecoder.decode(""), oldAddressId)) {
            // With only the located id plus one other there is nothing to reverse.
            if (ids != null && ids.size() > 2) {
                List<String> idsRest = new ArrayList<>();
                idsRest.addAll(ids.subList(1, ids.size()));
                Collections.reverse(idsRest);
                idsRest.add(0, ids.get(0));
                ids.clear();
                ids.addAll(idsRest);
            }
        } else {
            Collections.reverse(ids);
        }
        
        for (String id : ids) {
            City city = CityManager.getCityById(id);
            if (city != null) {
                // Each entry carries the city's last update time from WeatherFileCache.
                result.add(new WeatherCityInfo(city, WeatherFileCache.getCityTimestamp(id)));
            }
        }
        
        return result;
    }
    
    /**
     * An empty longitude or latitude becomes 0.0; a non-numeric one makes Double.valueOf throw.
     */
    public static CityInfo toCityInfo(City city) {
        CityInfo cityInfo = new CityInfo();
        cityInfo.setCityId(city.getId());
        cityInfo.setName(city.getName());
        if (TextUtils.isEmpty(city.getLng())) {
            cityInfo.setLon(0.0);
        } else {
            cityInfo.setLon(Double.valueOf(city.getLng()));
        }
        if (TextUtils.isEmpty(city.getLat())) {
            cityInfo.setLat(0.0);
        } else {
            cityInfo.setLat(Double.valueOf(city.getLat()));
        }
        cityInfo.setCtcode(city.getCode_coun());
        return cityInfo;
    }
    
    public static void saveCityIds(Context context, List<String> cityIds) {
        // The set drops duplicates but keeps first-seen order, e.g. [A, B, A] is saved as
        // ["A","B"].
        CopyOnWriteArraySet<String> set = new CopyOnWriteArraySet<>(cityIds);
        saveCityJson(context, new JSONArray(set).toString());
    }
    
    /**
     * Forwards to WeatherCache with a fixed decoded id in place of a city id.
     */
    public void requestWeather(final double longitude,
                               final double latitude,
                               final WeatherResultCallback callback,
                               final boolean forceRefresh,
                               final long code,
                               final String areaName) {
        WeatherCache.getInstance().requestWeather(callback, longitude, latitude,
                StringDecoder.decode(""), forceRefresh, code, areaName);
    }
    
    /**
     * Returns whatever WeatherCache holds for the id, and logs it.
     */
    public WeatherResultBean fetchWeather(String cityId) {
        WeatherResultBean bean = WeatherCache.getInstance().getWeather(cityId);
        Log.d(TAG, StringDecoder.decode("") + bean);
        
        return bean;
    }
    
    /**
     * 删除市
     */
    public void removeCity(City city) {
        // Clears the weather cache, the stored id, the update timestamp and WeatherDataCache for
        // this city, then posts the change event. ids.remove removes only the first matching id.
        WeatherCache.getInstance().removeCity(city.getId());
        List<String> ids = readCityIds(AppContextHolder.getContext());
        ids.remove(String.valueOf(city.getId()));
        saveCityJson(AppContextHolder.getContext(), new JSONArray(ids).toString());
        WeatherFileCache.clearTimestamp(city.getId());
        WeatherDataCache.getInstance().removeCity(city.getId());
        SubscriptionManager.getInstance().post(StringDecoder.decode(""), true);
    }
    
    /**
     * 添加城市
     */
    public void addCity(City city) {
        // The CityInfo is saved first so getCityById can resolve this id when getWeatherCityInfos
        // next lists the cities.
        WeatherCache.getInstance().saveCityInfo(toCityInfo(city));
        addCityId(AppContextHolder.getContext(), String.valueOf(city.getId()));
        // Adding the located city also sets a boolean preference flag.
        if (StringDecoder.decode("").equals(city.getId())) {
            PrefsHelper.putBoolean(AppContextHolder.getContext(), StringDecoder.decode(""), true);
        }
        SubscriptionManager.getInstance().post(StringDecoder.decode(""), true);
    }
    
    /**
     * Each asset line is split into at least 19 fields, indices 0 to 18.
     */
    public List<City> loadCities() {
        if (cities == null) {
            cities = new ArrayList<>(10);
        }
        
        if (cities.size() == 0) {
            InputStream is;
            InputStreamReader isr;
            BufferedReader br;
            try {
                is = AppContextHolder.getContext().getResources().getAssets().open(StringDecoder.decode(""));
                isr = new InputStreamReader(is);
                br = new BufferedReader(isr);
                String str;
                while ((str = br.readLine()) != null) {
                    City city = new City();
                    String[] s = str.split(StringDecoder.decode(""));// id,pid,shortname,name,merger_name,level,pinyin,code,zip_code,first,lng,lat
                    city.setId(s[0]);
                    city.setPid(Integer.valueOf(s[1]));
                    city.setShortname(s[2]);
                    city.setName(s[3]);
                    city.setMerger_name(s[4]);
                    city.setLevel(Integer.valueOf(s[5]));
                    city.setPinyin(s[6]);
                    city.setCode(s[7]);
                    city.setZip_code(s[8]);
                    city.setFirst(s[9]);
                    city.setLng(s[10]);
                    city.setLat(s[11]);
                    
                    // Fields 12 to 18 follow the layout in the comment above: map id, province
                    // code and name, city code and name, county code and name.
                    city.setMapinfo_id(Long.valueOf(s[12]));
                    city.setCode_prov(Long.valueOf(s[13]));
                    city.setName_prov(s[14]);
                    city.setCode_city(Long.valueOf(s[15]));
                    city.setName_city(s[16]);
                    city.setCode_coun(Long.valueOf(s[17]));
                    city.setName_coun(s[18]);
                    cities.add(city);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return cities;
    }
    
    /**
     * 查询城市气象信息
     */
    public void queryWeather(City city, boolean forceRefresh, WeatherResultCallback callback) {
        // A null or non-numeric coordinate makes Double.valueOf throw before any request is made.
        final double longitude = Double.valueOf(city.getLng());
        final double latitude = Double.valueOf(city.getLat());
        WeatherCache.getInstance().requestWeather(callback, longitude, latitude, String.valueOf(city.getId()), forceRefresh, city.getCode_coun(), city.getName());
    }
    
    @Override
    public void run() {
        WeatherCache.getInstance().updateConfig(AppConfig.getLogTag(), AppConfig.getTimeout());
    }
    
    /**
     * Always a non-forced request.
     */
    public void query(City city, WeatherResultCallback callback) {
        queryWeather(city, false, callback);
    }
}
