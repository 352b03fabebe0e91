/*
 * Declares lookups of City beans by numeric code, by name, and of all cities.
 */
package app.city.dao;

import java.util.List;

import trade.cleanup.matrices.main.bean.City;

public interface CityDao {


    City findById(long city_code);

    List<City> findAll();

    List<City> findByName(String cityName);

}
