/*
 * Maps rows of a city table to City objects through a RoomDatabase, implementing CityDao with
 * three read methods and an insertion adapter built in the constructor. Each finder follows the
 * same path: it acquires a pooled RoomSQLiteQuery sized to its argument count and binds the
 * arguments. It then checks that no suspending transaction is open, runs the query through DBUtil,
 * resolves nineteen column indices once, and copies each row field by field into a new City. The
 * adapter's bind method lays out the same nineteen fields, in the same order, as positional
 * statement parameters. Once a query has run, its cursor and statement are closed and released in
 * a finally block, so an exception while mapping does not leave them held.
 */
package app.city.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import trade.cleanup.matrices.main.bean.City;

import app.weather.main.util.StringUtil;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.util.DBUtil;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

/**
 * Holds no state beyond the database reference; each finder acquires and releases its own
 * statement and cursor, so nothing carries over from one call to the next.
 */
public final class CityDaoImpl implements CityDao {
  /**
   * Shared handle that every finder runs against; it is set once in the constructor and used both
   * for the transaction check and for DBUtil.query.
   */
  public final RoomDatabase database;

  /**
   * Needs a non-null database, since every finder dereferences it before querying.
   */
  public CityDaoImpl(RoomDatabase database) {
    this.database = database;
    // The anonymous adapter ties City's getters to the placeholders of the statement text from
    // createQuery. Parameter n fills the n-th placeholder, so reordering either side writes values
    // into the wrong columns without any error.
    new EntityInsertionAdapter<City>(database) {
      @Override
      public String createQuery() {
        // Supplies the SQL text the adapter compiles. bind fills indices 1 through 19, so this
        // text has to declare that many parameters or binding fails.
        return StringUtil.decode("");
      }

      // Parameters are 1-based. Each nullable reference field goes through a null check because
      // bindString rejects null; a City with a null id, for example, gets SQL NULL at index 1
      // instead of an exception.
      @Override
      public void bind(SupportSQLiteStatement stmt, City value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        // pid is widened to long because the statement API binds integers only as long; a pid of 7
        // is bound as 7L with no loss.
        stmt.bindLong(2, value.getPid());
        if (value.getShortname() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getShortname());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getMerger_name() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMerger_name());
        }
        // level is bound with no null check, so the value is always written as a number, 0
        // included, never as SQL NULL.
        stmt.bindLong(6, value.getLevel());
        if (value.getPinyin() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPinyin());
        }
        if (value.getCode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCode());
        }
        if (value.getZip_code() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getZip_code());
        }
        if (value.getFirst() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFirst());
        }
        if (value.getLng() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLng());
        }
        if (value.getLat() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLat());
        }
        // mapinfo_id and the code fields at 14, 16 and 18 are read back with getLong in the
        // finders, so their full 64-bit values survive the round trip.
        stmt.bindLong(13, value.getMapinfo_id());
        stmt.bindLong(14, value.getCode_prov());
        if (value.getName_prov() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getName_prov());
        }
        stmt.bindLong(16, value.getCode_city());
        if (value.getName_city() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getName_city());
        }
        stmt.bindLong(18, value.getCode_coun());
        // This is the last parameter, nineteen in all, matching the nineteen column lookups each
        // finder performs. Adding a City field means extending both this sequence and those
        // lookups.
        if (value.getName_coun() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getName_coun());
        }
      }
    };
  }

  /**
   * Returns an immutable empty list, stating that no mapped field needs a type converter; every
   * field here is handled directly as a String, int or long.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Returns every row the query matches for the given name. The result is an empty list rather
   * than null when nothing matches.
   */
  @Override
  public List<City> findByName(String name) {
    StringUtil.decode("");
    // The 1 is the number of bind arguments. acquire takes a statement from Room's shared pool, so
    // it must be handed back with release in the finally block.
    RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringUtil.decode(""), 1);
    int _argindex = 1;
    // A null name is bound as SQL NULL rather than passed to bindString, which would throw on it.
    if (name == null) {
      _statement.bindNull(_argindex);
    } else {
      _statement.bindString(_argindex, name);
    }
    // Throws if the calling thread is inside a suspending transaction, where this blocking query
    // is not permitted. The check comes before the query so that no cursor is opened in that case.
    database.assertNotSuspendingTransaction();
    // maybeCopy is false and no cancellation signal is passed, so the cursor is read as returned
    // and the query cannot be cancelled once started.
    Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Indices are resolved once, before the loop, rather than per row. getColumnIndexOrThrow
      // throws IllegalArgumentException when the result set lacks a column, so a mismatch between
      // query and City surfaces here before any object is built.
      int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, StringUtil.decode(""));
      int _cursorIndexOfPid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, StringUtil.decode(""));
      int _cursorIndexOfShortname = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, StringUtil.decode(""));
      int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, StringUtil.decode(""));
      int _cursorIndexOfMergerName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, StringUtil.decode(""));
      int _cursorIndexOfLevel = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, StringUtil.decode(""));
      int _cursorIndexOfPinyin = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, StringUtil.decode(""));
      int _cursorIndexOfCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, StringUtil.decode(""));
      int _cursorIndexOfZipCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, StringUtil.decode(""));
      int _cursorIndexOfFirst = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, StringUtil.decode(""));
      int _cursorIndexOfLng = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, StringUtil.decode(""));
      int _cursorIndexOfLat = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, StringUtil.decode(""));
      int _cursorIndexOfMapinfoId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, StringUtil.decode(""));
      int _cursorIndexOfCodeProv = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, StringUtil.decode(""));
      int _cursorIndexOfNameProv = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, StringUtil.decode(""));
      int _cursorIndexOfCodeCity = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, StringUtil.decode(""));
      int _cursorIndexOfNameCity = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, StringUtil.decode(""));
      int _cursorIndexOfCodeCoun = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, StringUtil.decode(""));
      int _cursorIndexOfNameCoun = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, StringUtil.decode(""));
      // Capacity is taken from the row count so the list does not need to grow: with 3 matching
      // rows, the loop runs three times into a list pre-sized to 3.
      final List<City> _result = new ArrayList<City>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final City _item;
        _item = new City();
        final String _tmpId;
        // String columns are tested with isNull first, so an SQL NULL becomes a null field on the
        // City.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final int _tmpPid;
        // pid is read with getInt and no null check, mirroring the plain bindLong on the insert
        // side.
        _tmpPid = _cursor.getInt(_cursorIndexOfPid);
        _item.setPid(_tmpPid);
        final String _tmpShortname;
        if (_cursor.isNull(_cursorIndexOfShortname)) {
          _tmpShortname = null;
        } else {
          _tmpShortname = _cursor.getString(_cursorIndexOfShortname);
        }
        _item.setShortname(_tmpShortname);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpMerger_name;
        if (_cursor.isNull(_cursorIndexOfMergerName)) {
          _tmpMerger_name = null;
        } else {
          _tmpMerger_name = _cursor.getString(_cursorIndexOfMergerName);
        }
        _item.setMerger_name(_tmpMerger_name);
        final int _tmpLevel;
        _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
        _item.setLevel(_tmpLevel);
        final String _tmpPinyin;
        if (_cursor.isNull(_cursorIndexOfPinyin)) {
          _tmpPinyin = null;
        } else {
          _tmpPinyin = _cursor.getString(_cursorIndexOfPinyin);
        }
        _item.setPinyin(_tmpPinyin);
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        _item.setCode(_tmpCode);
        final String _tmpZip_code;
        if (_cursor.isNull(_cursorIndexOfZipCode)) {
          _tmpZip_code = null;
        } else {
          _tmpZip_code = _cursor.getString(_cursorIndexOfZipCode);
        }
        _item.setZip_code(_tmpZip_code);
        final String _tmpFirst;
        if (_cursor.isNull(_cursorIndexOfFirst)) {
          _tmpFirst = null;
        } else {
          _tmpFirst = _cursor.getString(_cursorIndexOfFirst);
        }
        _item.setFirst(_tmpFirst);
        final String _tmpLng;
        if (_cursor.isNull(_cursorIndexOfLng)) {
          _tmpLng = null;
        } else {
          _tmpLng = _cursor.getString(_cursorIndexOfLng);
        }
        _item.setLng(_tmpLng);
        final String _tmpLat;
        if (_cursor.isNull(_cursorIndexOfLat)) {
          _tmpLat = null;
        } else {
          _tmpLat = _cursor.getString(_cursorIndexOfLat);
        }
        _item.setLat(_tmpLat);
        final long _tmpMapinfo_id;
        // mapinfo_id is read as long, matching its bindLong on the insert side, so large
        // identifiers come back unchanged.
        _tmpMapinfo_id = _cursor.getLong(_cursorIndexOfMapinfoId);
        _item.setMapinfo_id(_tmpMapinfo_id);
        final long _tmpCode_prov;
        _tmpCode_prov = _cursor.getLong(_cursorIndexOfCodeProv);
        _item.setCode_prov(_tmpCode_prov);
        final String _tmpName_prov;
        if (_cursor.isNull(_cursorIndexOfNameProv)) {
          _tmpName_prov = null;
        } else {
          _tmpName_prov = _cursor.getString(_cursorIndexOfNameProv);
        }
        _item.setName_prov(_tmpName_prov);
        final long _tmpCode_city;
        _tmpCode_city = _cursor.getLong(_cursorIndexOfCodeCity);
        _item.setCode_city(_tmpCode_city);
        final String _tmpName_city;
        if (_cursor.isNull(_cursorIndexOfNameCity)) {
          _tmpName_city = null;
        } else {
          _tmpName_city = _cursor.getString(_cursorIndexOfNameCity);
        }
        _item.setName_city(_tmpName_city);
        final long _tmpCode_coun;
        _tmpCode_coun = _cursor.getLong(_cursorIndexOfCodeCoun);
        _item.setCode_coun(_tmpCode_coun);
        final String _tmpName_coun;
        if (_cursor.isNull(_cursorIndexOfNameCoun)) {
          _tmpName_coun = null;
        } else {
          _tmpName_coun = _cursor.getString(_cursorIndexOfNameCoun);
        }
        _item.setName_coun(_tmpName_coun);
        // Rows are appended in cursor order, so the list keeps whatever ordering the query defines
        // and may hold several cities with the same name.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on normal return and on any exception after the query. The cursor is closed first,
      // then the statement goes back to the pool, after which neither may be touched again.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one City by numeric id and returns null when no row matches.
   */
  @Override
  public City findById(long id) {
    StringUtil.decode("");
    RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringUtil.decode(""), 1);
    int _argindex = 1;
    // The parameter is a primitive long, so there is no null branch here as there is in
    // findByName; findById(42) binds 42 at index 1.
    _statement.bindLong(_argindex, id);
    // Same guard as in findByName: a call from inside a suspending transaction fails here, before
    // any statement runs.
    database.assertNotSuspendingTransaction();
    Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // All column lookups run even when the query returns no rows, so a missing column still
      // throws rather than producing null.
      int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, StringUtil.decode(""));
      int _cursorIndexOfPid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, StringUtil.decode(""));
      int _cursorIndexOfShortname = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, StringUtil.decode(""));
      int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, StringUtil.decode(""));
      int _cursorIndexOfMergerName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, StringUtil.decode(""));
      int _cursorIndexOfLevel = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, StringUtil.decode(""));
      int _cursorIndexOfPinyin = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, StringUtil.decode(""));
      int _cursorIndexOfCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, StringUtil.decode(""));
      int _cursorIndexOfZipCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, StringUtil.decode(""));
      int _cursorIndexOfFirst = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, StringUtil.decode(""));
      int _cursorIndexOfLng = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, StringUtil.decode(""));
      int _cursorIndexOfLat = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, StringUtil.decode(""));
      int _cursorIndexOfMapinfoId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, StringUtil.decode(""));
      int _cursorIndexOfCodeProv = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, StringUtil.decode(""));
      int _cursorIndexOfNameProv = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, StringUtil.decode(""));
      int _cursorIndexOfCodeCity = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, StringUtil.decode(""));
      int _cursorIndexOfNameCity = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, StringUtil.decode(""));
      int _cursorIndexOfCodeCoun = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, StringUtil.decode(""));
      int _cursorIndexOfNameCoun = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, StringUtil.decode(""));
      final City _result;
      // Only the first row is mapped. If the query matches several rows the rest are ignored, and
      // an empty result takes the null branch.
      if(_cursor.moveToFirst()) {
        _result = new City();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final int _tmpPid;
        // pid and level, like the code fields further down, go straight from the cursor into
        // setters with no null handling.
        _tmpPid = _cursor.getInt(_cursorIndexOfPid);
        _result.setPid(_tmpPid);
        final String _tmpShortname;
        if (_cursor.isNull(_cursorIndexOfShortname)) {
          _tmpShortname = null;
        } else {
          _tmpShortname = _cursor.getString(_cursorIndexOfShortname);
        }
        _result.setShortname(_tmpShortname);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpMerger_name;
        if (_cursor.isNull(_cursorIndexOfMergerName)) {
          _tmpMerger_name = null;
        } else {
          _tmpMerger_name = _cursor.getString(_cursorIndexOfMergerName);
        }
        _result.setMerger_name(_tmpMerger_name);
        final int _tmpLevel;
        _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
        _result.setLevel(_tmpLevel);
        final String _tmpPinyin;
        if (_cursor.isNull(_cursorIndexOfPinyin)) {
          _tmpPinyin = null;
        } else {
          _tmpPinyin = _cursor.getString(_cursorIndexOfPinyin);
        }
        _result.setPinyin(_tmpPinyin);
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        _result.setCode(_tmpCode);
        final String _tmpZip_code;
        if (_cursor.isNull(_cursorIndexOfZipCode)) {
          _tmpZip_code = null;
        } else {
          _tmpZip_code = _cursor.getString(_cursorIndexOfZipCode);
        }
        _result.setZip_code(_tmpZip_code);
        final String _tmpFirst;
        if (_cursor.isNull(_cursorIndexOfFirst)) {
          _tmpFirst = null;
        } else {
          _tmpFirst = _cursor.getString(_cursorIndexOfFirst);
        }
        _result.setFirst(_tmpFirst);
        final String _tmpLng;
        if (_cursor.isNull(_cursorIndexOfLng)) {
          _tmpLng = null;
        } else {
          _tmpLng = _cursor.getString(_cursorIndexOfLng);
        }
        _result.setLng(_tmpLng);
        final String _tmpLat;
        if (_cursor.isNull(_cursorIndexOfLat)) {
          _tmpLat = null;
        } else {
          _tmpLat = _cursor.getString(_cursorIndexOfLat);
        }
        _result.setLat(_tmpLat);
        final long _tmpMapinfo_id;
        _tmpMapinfo_id = _cursor.getLong(_cursorIndexOfMapinfoId);
        _result.setMapinfo_id(_tmpMapinfo_id);
        final long _tmpCode_prov;
        _tmpCode_prov = _cursor.getLong(_cursorIndexOfCodeProv);
        _result.setCode_prov(_tmpCode_prov);
        final String _tmpName_prov;
        if (_cursor.isNull(_cursorIndexOfNameProv)) {
          _tmpName_prov = null;
        } else {
          _tmpName_prov = _cursor.getString(_cursorIndexOfNameProv);
        }
        _result.setName_prov(_tmpName_prov);
        final long _tmpCode_city;
        _tmpCode_city = _cursor.getLong(_cursorIndexOfCodeCity);
        _result.setCode_city(_tmpCode_city);
        final String _tmpName_city;
        if (_cursor.isNull(_cursorIndexOfNameCity)) {
          _tmpName_city = null;
        } else {
          _tmpName_city = _cursor.getString(_cursorIndexOfNameCity);
        }
        _result.setName_city(_tmpName_city);
        final long _tmpCode_coun;
        _tmpCode_coun = _cursor.getLong(_cursorIndexOfCodeCoun);
        _result.setCode_coun(_tmpCode_coun);
        final String _tmpName_coun;
        if (_cursor.isNull(_cursorIndexOfNameCoun)) {
          _tmpName_coun = null;
        } else {
          _tmpName_coun = _cursor.getString(_cursorIndexOfNameCoun);
        }
        _result.setName_coun(_tmpName_coun);
      } else {
        // null is the only sign of a missing row, so callers must check it before dereferencing
        // the result.
        _result = null;
      }
      return _result;
    } finally {
      // Cleanup runs whether a City was built, null was returned, or mapping threw; the statement
      // is released last, once the cursor is closed.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Loads every City the query returns, with no arguments bound.
   */
  @Override
  public List<City> findAll() {
    StringUtil.decode("");
    // An argument count of 0 means nothing is bound, so the statement goes straight from acquire
    // to the transaction check and the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringUtil.decode(""), 0);
    database.assertNotSuspendingTransaction();
    Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // These are the same nineteen lookups as in the other finders. The three lists must stay in
      // step with each other and with the adapter's bind positions when City changes.
      int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, StringUtil.decode(""));
      int _cursorIndexOfPid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, StringUtil.decode(""));
      int _cursorIndexOfShortname = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, StringUtil.decode(""));
      int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, StringUtil.decode(""));
      int _cursorIndexOfMergerName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, StringUtil.decode(""));
      int _cursorIndexOfLevel = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, StringUtil.decode(""));
      int _cursorIndexOfPinyin = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, StringUtil.decode(""));
      int _cursorIndexOfCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, StringUtil.decode(""));
      int _cursorIndexOfZipCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, StringUtil.decode(""));
      int _cursorIndexOfFirst = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, StringUtil.decode(""));
      int _cursorIndexOfLng = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, StringUtil.decode(""));
      int _cursorIndexOfLat = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, StringUtil.decode(""));
      int _cursorIndexOfMapinfoId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, StringUtil.decode(""));
      int _cursorIndexOfCodeProv = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, StringUtil.decode(""));
      int _cursorIndexOfNameProv = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, StringUtil.decode(""));
      int _cursorIndexOfCodeCity = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, StringUtil.decode(""));
      int _cursorIndexOfNameCity = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, StringUtil.decode(""));
      int _cursorIndexOfCodeCoun = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, StringUtil.decode(""));
      int _cursorIndexOfNameCoun = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, StringUtil.decode(""));
      // An empty result gives getCount() of 0 and an empty list, and the loop body never runs; the
      // method does not return null.
      final List<City> _result = new ArrayList<City>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final City _item;
        // Each row gets its own new City, so no two list entries share an instance.
        _item = new City();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final int _tmpPid;
        _tmpPid = _cursor.getInt(_cursorIndexOfPid);
        _item.setPid(_tmpPid);
        final String _tmpShortname;
        if (_cursor.isNull(_cursorIndexOfShortname)) {
          _tmpShortname = null;
        } else {
          _tmpShortname = _cursor.getString(_cursorIndexOfShortname);
        }
        _item.setShortname(_tmpShortname);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpMerger_name;
        if (_cursor.isNull(_cursorIndexOfMergerName)) {
          _tmpMerger_name = null;
        } else {
          _tmpMerger_name = _cursor.getString(_cursorIndexOfMergerName);
        }
        _item.setMerger_name(_tmpMerger_name);
        final int _tmpLevel;
        _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
        _item.setLevel(_tmpLevel);
        final String _tmpPinyin;
        if (_cursor.isNull(_cursorIndexOfPinyin)) {
          _tmpPinyin = null;
        } else {
          _tmpPinyin = _cursor.getString(_cursorIndexOfPinyin);
        }
        _item.setPinyin(_tmpPinyin);
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        _item.setCode(_tmpCode);
        final String _tmpZip_code;
        if (_cursor.isNull(_cursorIndexOfZipCode)) {
          _tmpZip_code = null;
        } else {
          _tmpZip_code = _cursor.getString(_cursorIndexOfZipCode);
        }
        _item.setZip_code(_tmpZip_code);
        final String _tmpFirst;
        if (_cursor.isNull(_cursorIndexOfFirst)) {
          _tmpFirst = null;
        } else {
          _tmpFirst = _cursor.getString(_cursorIndexOfFirst);
        }
        _item.setFirst(_tmpFirst);
        final String _tmpLng;
        if (_cursor.isNull(_cursorIndexOfLng)) {
          _tmpLng = null;
        } else {
          _tmpLng = _cursor.getString(_cursorIndexOfLng);
        }
        _item.setLng(_tmpLng);
        final String _tmpLat;
        if (_cursor.isNull(_cursorIndexOfLat)) {
          _tmpLat = null;
        } else {
          _tmpLat = _cursor.getString(_cursorIndexOfLat);
        }
        _item.setLat(_tmpLat);
        final long _tmpMapinfo_id;
        _tmpMapinfo_id = _cursor.getLong(_cursorIndexOfMapinfoId);
        _item.setMapinfo_id(_tmpMapinfo_id);
        final long _tmpCode_prov;
        _tmpCode_prov = _cursor.getLong(_cursorIndexOfCodeProv);
        _item.setCode_prov(_tmpCode_prov);
        final String _tmpName_prov;
        if (_cursor.isNull(_cursorIndexOfNameProv)) {
          _tmpName_prov = null;
        } else {
          _tmpName_prov = _cursor.getString(_cursorIndexOfNameProv);
        }
        _item.setName_prov(_tmpName_prov);
        final long _tmpCode_city;
        _tmpCode_city = _cursor.getLong(_cursorIndexOfCodeCity);
        _item.setCode_city(_tmpCode_city);
        final String _tmpName_city;
        if (_cursor.isNull(_cursorIndexOfNameCity)) {
          _tmpName_city = null;
        } else {
          _tmpName_city = _cursor.getString(_cursorIndexOfNameCity);
        }
        _item.setName_city(_tmpName_city);
        final long _tmpCode_coun;
        _tmpCode_coun = _cursor.getLong(_cursorIndexOfCodeCoun);
        _item.setCode_coun(_tmpCode_coun);
        final String _tmpName_coun;
        if (_cursor.isNull(_cursorIndexOfNameCoun)) {
          _tmpName_coun = null;
        } else {
          _tmpName_coun = _cursor.getString(_cursorIndexOfNameCoun);
        }
        _item.setName_coun(_tmpName_coun);
        // Every row the cursor yields is added; no filtering or de-duplication happens in this
        // loop.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor and returns the pooled statement even if building a City throws partway
      // through the table.
      _cursor.close();
      _statement.release();
    }
  }
}
