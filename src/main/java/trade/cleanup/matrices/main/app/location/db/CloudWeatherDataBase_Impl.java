/*
 * Builds the Room database for the city table: it supplies the open helper, the change tracker and
 * a single shared city DAO. createOpenHelper wraps a RoomOpenHelper delegate whose callbacks
 * create, drop, check and open the schema, then passes the resulting configuration to the factory
 * from the supplied configuration. onOpen stores the opened database and starts change tracking
 * before any registered callback runs. cityDao builds its CityDaoImpl lazily, at most once, under
 * a lock.
 */
package trade.cleanup.matrices.main.app.location.db;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.init.weather.util.StringDecoder;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import app.city.dao.CityDao;
import app.city.dao.CityDaoImpl;

public final class CloudWeatherDataBase_Impl extends CloudWeatherDataBase {
  /**
   * Null until the first cityDao call; volatile so that the unlocked first check in cityDao sees a
   * fully built instance.
   */
  public volatile CityDao _cityDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration _config) {
    // Schema version 3, together with the two hashes passed after the delegate, lets
    // RoomOpenHelper decide whether to create the schema, migrate it or reject the stored one.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(_config, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // These three statements run in this order only when the database file is first created.
        db.execSQL(StringDecoder.decode(""));
        db.execSQL(StringDecoder.decode(""));
        db.execSQL(StringDecoder.decode(""));
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // Drops the schema and then notifies each registered callback of the destructive
        // migration; mCallbacks is null when none were registered.
        db.execSQL(StringDecoder.decode(""));
        if (mCallbacks != null) {
          final int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          final int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        // Drops Room's FTS sync triggers before migration steps touch the tables.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing is needed after migration; onValidateSchema still checks the result.
      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // The database is stored and the tracker initialised before callbacks run, so a callback
        // can already query and have its changes reported to observers.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          final int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // Expected layout of the city table: 18 columns, only the first of them with primary key
        // position 1, and seven marked NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsCity = new HashMap<>(19);
        _columnsCity.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), true, 1, null, 1));
        _columnsCity.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), true, 0, null, 1));
        _columnsCity.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), false, 0, null, 1));
        _columnsCity.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), false, 0, null, 1));
        _columnsCity.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), false, 0, null, 1));
        _columnsCity.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), true, 0, null, 1));
        _columnsCity.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), false, 0, null, 1));
        _columnsCity.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), false, 0, null, 1));
        _columnsCity.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), false, 0, null, 1));
        _columnsCity.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), false, 0, null, 1));
        _columnsCity.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), false, 0, null, 1));
        _columnsCity.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), true, 0, null, 1));
        _columnsCity.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), true, 0, null, 1));
        _columnsCity.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), false, 0, null, 1));
        _columnsCity.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), true, 0, null, 1));
        _columnsCity.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), false, 0, null, 1));
        _columnsCity.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), true, 0, null, 1));
        _columnsCity.put(StringDecoder.decode(""), new TableInfo.Column(StringDecoder.decode(""), StringDecoder.decode(""), false, 0, null, 1));
        // No foreign keys or indices are expected, so a table that has any would fail the equality
        // check below.
        final HashSet<TableInfo.ForeignKey> _foreignKeysCity = new HashSet<>(0);
        final HashSet<TableInfo.Index> _indicesCity = new HashSet<>(0);
        final TableInfo _infoCity = new TableInfo(StringDecoder.decode(""), _columnsCity, _foreignKeysCity, _indicesCity);
        final TableInfo _existingCity = TableInfo.read(db, StringDecoder.decode(""));
        // On a mismatch, the message joins the expected and the found table info so the difference
        // can be read; RoomOpenHelper treats a false result as a failed open.
        if (! _infoCity.equals(_existingCity)) {
          return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode("") + _infoCity + StringDecoder.decode("") + _existingCity);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, StringDecoder.decode(""), StringDecoder.decode(""));
    // The file name comes straight from the configuration, so the same name always reopens the
    // same database.
    final SupportSQLiteOpenHelper.Configuration.Builder _helper = SupportSQLiteOpenHelper.Configuration.builder(_config.context);
    _helper.name(_config.name);
    _helper.callback(_openCallback);
    final SupportSQLiteOpenHelper.Configuration _db = _helper.build();
    return _config.sqliteOpenHelperFactory.create(_db);
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
    // Only one table is observed; empty maps mean there are no FTS shadow tables or views to map
    // to their base tables.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, StringDecoder.decode(""));
  }

  @Override
  public CityDao cityDao() {
    // Fast path with no lock once the DAO exists; the second check inside the lock stops two
    // threads from each building one.
    if (_cityDao != null) {
      return _cityDao;
    } else {
      synchronized(this) {
        if(_cityDao == null) {
          _cityDao = new CityDaoImpl(this);
        }
        return _cityDao;
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
    // Keyed by the DAO interface, so Room can check that every converter the DAO declares was
    // supplied when the database was built.
    _typeConvertersMap.put(CityDao.class, CityDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
