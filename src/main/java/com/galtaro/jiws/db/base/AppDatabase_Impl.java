/*
 * Supplies the Room database implementation behind AppDatabase: it builds the SQLite open helper,
 * the invalidation tracker, a table-clearing routine and one cached instance of each of the four
 * DAOs. Room passes a DatabaseConfiguration to createOpenHelper, and the RoomOpenHelper delegate
 * built there is then driven by the open helper. It creates or drops tables, notifies registered
 * callbacks, and after a migration checks four tables against their expected shape. onOpen stores
 * the opened database in mDatabase and starts invalidation tracking before any callback runs. All
 * SQL text, table names, column names and type names come from Strings.StringResolver.resolve
 * calls rather than literals.
 */
package com.galtaro.jiws.db.base;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import app.chart.dao.ChartDao;
import app.chart.dao.ChartDaoImpl;
import app.chart.dao.JobPositionDao;
import app.chart.dao.JobPositionDaoImpl;
import app.chart.dao.UserDao;
import app.chart.dao.JobDaoImpl;
import app.chart.dao.UserDaoImpl;
import app.chart.dao.JobDao;

/**
 * Unchecked and deprecation warnings are suppressed for the whole class, which covers the older
 * Room and SQLite APIs it overrides.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Volatile so that the unsynchronized null check in getUserDao sees an instance fully built by
  // another thread inside the synchronized block; it stays null until the first getUserDao call.
  public volatile UserDao userDao;

  // Lazily filled by getJobPositionDao under the same double-checked pattern; volatile for the
  // same publication reason as userDao.
  public volatile JobPositionDao jobPositionDao;

  // Lazily filled by getJobDao; null until first requested, then reused for the life of this
  // database object.
  public volatile JobDao jobDao;

  // Lazily filled by getChartDao; once set it is never reset by any code here.
  public volatile ChartDao chartDao;

  // Gets its result in three steps: it wraps the schema delegate in a RoomOpenHelper callback,
  // puts that callback into a Configuration with the app context and file name, and asks the
  // configured factory to build the helper. The returned helper has not opened the file yet; the
  // delegate methods below run only when a database is first obtained from it.
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 passed to Delegate is the schema version; RoomOpenHelper compares it with the version
    // stored in the file to choose between create, migrate or plain open, and the two resolved
    // strings closing this call are its identity hash arguments, checked against the hash stored
    // in the file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL(Strings.StringResolver.resolve("", ""));
        _db.execSQL(Strings.StringResolver.resolve("",
            ""));
        _db.execSQL(Strings.StringResolver.resolve("", ""));
        _db.execSQL(Strings.StringResolver.resolve("",
            ""));
        _db.execSQL(Strings.StringResolver.resolve("",
            ""));
        _db.execSQL(Strings.StringResolver.resolve("",
            ""));
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL(Strings.StringResolver.resolve("", ""));
        _db.execSQL(Strings.StringResolver.resolve("",
            ""));
        _db.execSQL(Strings.StringResolver.resolve("", ""));
        _db.execSQL(Strings.StringResolver.resolve("",
            ""));
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void validateMigration(SupportSQLiteDatabase _db) {
        // Capacity 29 matches the 29 columns put below. Each Column takes name, type, not-null
        // flag and primary-key position; here the first column is both not null and the only one
        // with position 1, and every other column has 0, meaning it is not part of the key.
        final HashMap<String, TableInfo.Column> _columnsBlackListBean = new HashMap<String, TableInfo.Column>(29);
        _columnsBlackListBean.put(Strings.StringResolver.resolve("", ""), new TableInfo.Column(Strings.StringResolver.resolve("", ""), Strings.StringResolver.resolve("", ""), true, 1));
        _columnsBlackListBean.put(Strings.StringResolver.resolve("", ""), new TableInfo.Column(Strings.StringResolver.resolve("", ""), Strings.StringResolver.resolve("", ""), false, 0));
        _columnsBlackListBean.put(Strings.StringResolver.resolve("", ""), new TableInfo.Column(Strings.StringResolver.resolve("", ""), Strings.StringResolver.resolve("", ""), false, 0));
        _columnsBlackListBean.put(Strings.StringResolver.resolve("", ""), new TableInfo.Column(Strings.StringResolver.resolve("", ""), Strings.StringResolver.resolve("", ""), false, 0));
        _columnsBlackListBean.put(Strings.StringResolver.resolve("", ""), new TableInfo.Column(Strings.StringResolver.resolve("", ""), Strings.StringResolver.resolve("", ""), false, 0));
        _columnsBlackListBean.put(Strings.StringResolver.resolve("", ""), new TableInfo.Column(Strings.StringResolver.resolve("", ""), Strings.StringResolver.resolve("", ""), true, 0));
        _columnsBlackListBean.put(Strings.StringResolver.resolve("", ""), new TableInfo.Column(Strings.StringResolver.resolve("", ""), Strings.StringResolver.resolve("", ""), false, 0));
        _columnsBlackListBean.put(Strings.StringResolver.resolve("", ""), new TableInfo.Column(Strings.StringResolver.resolve("", ""), Strings.StringResolver.resolve("", ""), false, 0));
        _columnsBlackListBean.put(Strings.StringResolver.resolve("", ""), new TableInfo.Column(Strings.StringResolver.resolve("", ""), Strings.StringResolver.resolve("", ""), false, 0));
        _columnsBlackListBean.put(Strings.StringResolver.resolve("", ""), new TableInfo.Column(Strings.StringResolver.resolve("", ""), Strings.StringResolver.resolve("", ""), false, 0));
        _columnsBlackListBean.put(Strings.StringResolver.resolve("", ""), new TableInfo.Column(Strings.StringResolver.resolve("", ""), Strings.StringResolver.resolve("", ""), false, 0));
        _columnsBlackListBean.put(Strings.StringResolver.resolve("", ""), new TableInfo.Column(Strings.StringResolver.resolve("", ""), Strings.StringResolver.resolve("", ""), false, 0));
        _columnsBlackListBean.put(Strings.StringResolver.resolve("", ""), new TableInfo.Column(Strings.StringResolver.resolve("", ""), Strings.StringResolver.resolve("", ""), false, 0));
        _columnsBlackListBean.put(Strings.StringResolver.resolve("", ""), new TableInfo.Column(Strings.StringResolver.resolve("", ""), Strings.StringResolver.resolve("", ""), true, 0));
        _columnsBlackListBean.put(Strings.StringResolver.resolve("", ""), new TableInfo.Column(Strings.StringResolver.resolve("", ""), Strings.StringResolver.resolve("", ""), true, 0));
        _columnsBlackListBean.put(Strings.StringResolver.resolve("", ""), new TableInfo.Column(Strings.StringResolver.resolve("", ""), Strings.StringResolver.resolve("", ""), false, 0));
        _columnsBlackListBean.put(Strings.StringResolver.resolve("", ""), new TableInfo.Column(Strings.StringResolver.resolve("", ""), Strings.StringResolver.resolve("", ""), false, 0));
        _columnsBlackListBean.put(Strings.StringResolver.resolve("", ""), new TableInfo.Column(Strings.StringResolver.resolve("", ""), Strings.StringResolver.resolve("", ""), false, 0));
        _columnsBlackListBean.put(Strings.StringResolver.resolve("", ""), new TableInfo.Column(Strings.StringResolver.resolve("", ""), Strings.StringResolver.resolve("", ""), false, 0));
        _columnsBlackListBean.put(Strings.StringResolver.resolve("", ""), new TableInfo.Column(Strings.StringResolver.resolve("", ""), Strings.StringResolver.resolve("", ""), false, 0));
        _columnsBlackListBean.put(Strings.StringResolver.resolve("", ""), new TableInfo.Column(Strings.StringResolver.resolve("", ""), Strings.StringResolver.resolve("", ""), false, 0));
        _columnsBlackListBean.put(Strings.StringResolver.resolve("", ""), new TableInfo.Column(Strings.StringResolver.resolve("", ""), Strings.StringResolver.resolve("", ""), true, 0));
        _columnsBlackListBean.put(Strings.StringResolver.resolve("", ""), new TableInfo.Column(Strings.StringResolver.resolve("", ""), Strings.StringResolver.resolve("", ""), false, 0));
        _columnsBlackListBean.put(Strings.StringResolver.resolve("", ""), new TableInfo.Column(Strings.StringResolver.resolve("", ""), Strings.StringResolver.resolve("", ""), true, 0));
        _columnsBlackListBean.put(Strings.StringResolver.resolve("", ""), new TableInfo.Column(Strings.StringResolver.resolve("", ""), Strings.StringResolver.resolve("", ""), false, 0));
        _columnsBlackListBean.put(Strings.StringResolver.resolve("", ""), new TableInfo.Column(Strings.StringResolver.resolve("", ""), Strings.StringResolver.resolve("", ""), true, 0));
        _columnsBlackListBean.put(Strings.StringResolver.resolve("", ""), new TableInfo.Column(Strings.StringResolver.resolve("", ""), Strings.StringResolver.resolve("", ""), false, 0));
        _columnsBlackListBean.put(Strings.StringResolver.resolve("", ""), new TableInfo.Column(Strings.StringResolver.resolve("", ""), Strings.StringResolver.resolve("", ""), false, 0));
        _columnsBlackListBean.put(Strings.StringResolver.resolve("", ""), new TableInfo.Column(Strings.StringResolver.resolve("", ""), Strings.StringResolver.resolve("", ""), true, 0));
        // Both sets are empty, so the expected table declares no foreign keys; an existing table
        // that does have one compares unequal and the open fails.
        final HashSet<TableInfo.ForeignKey> _foreignKeysBlackListBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBlackListBean = new HashSet<TableInfo.Index>(0);
        // The expected table combines the map above with the two empty sets; its table name comes
        // from its own resolve call.
        final TableInfo _infoBlackListBean = new TableInfo(Strings.StringResolver.resolve("", ""), _columnsBlackListBean, _foreignKeysBlackListBean, _indicesBlackListBean);
        // Reads the table's current columns, foreign keys and indices from the open connection so
        // they can be compared as whole values.
        final TableInfo _existingBlackListBean = TableInfo.read(_db, Strings.StringResolver.resolve("", ""));
        // equals compares name, columns and foreign keys, so one column with a different not-null
        // flag is enough to fail.
        if (! _infoBlackListBean.equals(_existingBlackListBean)) {
          // The message joins two resolved strings with the expected and the found TableInfo, so
          // both shapes appear side by side for diagnosis.
          throw new IllegalStateException(Strings.StringResolver.resolve("", "") + _infoBlackListBean + Strings.StringResolver.resolve("", "") + _existingBlackListBean);
        }
        // Capacity 25 matches the 25 columns below. Unlike the first table, the primary-key column
        // here has position 1 but not-null false, so the existing column must also lack a NOT NULL
        // constraint or validation fails.
        final HashMap<String, TableInfo.Column> _columnsJobBean = new HashMap<String, TableInfo.Column>(25);
        _columnsJobBean.put(Strings.StringResolver.resolve("", ""), new TableInfo.Column(Strings.StringResolver.resolve("", ""), Strings.StringResolver.resolve("", ""), false, 1));
        _columnsJobBean.put(Strings.StringResolver.resolve("", ""), new TableInfo.Column(Strings.StringResolver.resolve("", ""), Strings.StringResolver.resolve("", ""), false, 0));
        _columnsJobBean.put(Strings.StringResolver.resolve("", ""), new TableInfo.Column(Strings.StringResolver.resolve("", ""), Strings.StringResolver.resolve("", ""), false, 0));
        _columnsJobBean.put(Strings.StringResolver.resolve("", ""), new TableInfo.Column(Strings.StringResolver.resolve("", ""), Strings.StringResolver.resolve("", ""), false, 0));
        _columnsJobBean.put(Strings.StringResolver.resolve("", ""), new TableInfo.Column(Strings.StringResolver.resolve("", ""), Strings.StringResolver.resolve("", ""), false, 0));
        _columnsJobBean.put(Strings.StringResolver.resolve("", ""), new TableInfo.Column(Strings.StringResolver.resolve("", ""), Strings.StringResolver.resolve("", ""), false, 0));
        _columnsJobBean.put(Strings.StringResolver.resolve("", ""), new TableInfo.Column(Strings.StringResolver.resolve("", ""), Strings.StringResolver.resolve("", ""), false, 0));
        _columnsJobBean.put(Strings.StringResolver.resolve("", ""), new TableInfo.Column(Strings.StringResolver.resolve("", ""), Strings.StringResolver.resolve("", ""), false, 0));
        _columnsJobBean.put(Strings.StringResolver.resolve("", ""), new TableInfo.Column(Strings.StringResolver.resolve("", ""), Strings.StringResolver.resolve("", ""), false, 0));
        _columnsJobBean.put(Strings.StringResolver.resolve("", ""), new TableInfo.Column(Strings.StringResolver.resolve("", ""), Strings.StringResolver.resolve("", ""), false, 0));
        _columnsJobBean.put(Strings.StringResolver.resolve("", ""), new TableInfo.Column(Strings.StringResolver.resolve("", ""), Strings.StringResolver.resolve("", ""), false, 0));
        _columnsJobBean.put(Strings.StringResolver.resolve("", ""), new TableInfo.Column(Strings.StringResolver.resolve("", ""), Strings.StringResolver.resolve("", ""), true, 0));
        _columnsJobBean.put(Strings.StringResolver.resolve("", ""), new TableInfo.Column(Strings.StringResolver.resolve("", ""), Strings.StringResolver.resolve("", ""), false, 0));
        _columnsJobBean.put(Strings.StringResolver.resolve("", ""), new TableInfo.Column(Strings.StringResolver.resolve("", ""), Strings.StringResolver.resolve("", ""), true, 0));
        _columnsJobBean.put(Strings.StringResolver.resolve("", ""), new TableInfo.Column(Strings.StringResolver.resolve("", ""), Strings.StringResolver.resolve("", ""), true, 0));
        _columnsJobBean.put(Strings.StringResolver.resolve("", ""), new TableInfo.Column(Strings.StringResolver.resolve("", ""), Strings.StringResolver.resolve("", ""), false, 0));
        _columnsJobBean.put(Strings.StringResolver.resolve("", ""), new TableInfo.Column(Strings.StringResolver.resolve("", ""), Strings.StringResolver.resolve("", ""), false, 0));
        _columnsJobBean.put(Strings.StringResolver.resolve("", ""), new TableInfo.Column(Strings.StringResolver.resolve("", ""), Strings.StringResolver.resolve("", ""), false, 0));
        _columnsJobBean.put(Strings.StringResolver.resolve("", ""), new TableInfo.Column(Strings.StringResolver.resolve("", ""), Strings.StringResolver.resolve("", ""), false, 0));
        _columnsJobBean.put(Strings.StringResolver.resolve("", ""), new TableInfo.Column(Strings.StringResolver.resolve("", ""), Strings.StringResolver.resolve("", ""), false, 0));
        _columnsJobBean.put(Strings.StringResolver.resolve("", ""), new TableInfo.Column(Strings.StringResolver.resolve("", ""), Strings.StringResolver.resolve("", ""), false, 0));
        _columnsJobBean.put(Strings.StringResolver.resolve("", ""), new TableInfo.Column(Strings.StringResolver.resolve("", ""), Strings.StringResolver.resolve("", ""), false, 0));
        _columnsJobBean.put(Strings.StringResolver.resolve("", ""), new TableInfo.Column(Strings.StringResolver.resolve("", ""), Strings.StringResolver.resolve("", ""), false, 0));
        _columnsJobBean.put(Strings.StringResolver.resolve("", ""), new TableInfo.Column(Strings.StringResolver.resolve("", ""), Strings.StringResolver.resolve("", ""), false, 0));
        _columnsJobBean.put(Strings.StringResolver.resolve("", ""), new TableInfo.Column(Strings.StringResolver.resolve("", ""), Strings.StringResolver.resolve("", ""), false, 0));
        // No foreign keys are expected for this table either, so the same strict comparison
        // applies.
        final HashSet<TableInfo.ForeignKey> _foreignKeysJobBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesJobBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoJobBean = new TableInfo(Strings.StringResolver.resolve("", ""), _columnsJobBean, _foreignKeysJobBean, _indicesJobBean);
        // Read from the live file for comparison, exactly as for the first table.
        final TableInfo _existingJobBean = TableInfo.read(_db, Strings.StringResolver.resolve("", ""));
        // Failing here aborts the open before the third and fourth tables are checked, so only the
        // first mismatch found is reported.
        if (! _infoJobBean.equals(_existingJobBean)) {
          throw new IllegalStateException(Strings.StringResolver.resolve("", "") + _infoJobBean + Strings.StringResolver.resolve("", "") + _existingJobBean);
        }
        // Capacity 10 matches the ten columns below; again the key column at position 1 is
        // declared nullable, and four of the other columns are not null.
        final HashMap<String, TableInfo.Column> _columnsListBean = new HashMap<String, TableInfo.Column>(10);
        _columnsListBean.put(Strings.StringResolver.resolve("", ""), new TableInfo.Column(Strings.StringResolver.resolve("", ""), Strings.StringResolver.resolve("", ""), false, 1));
        _columnsListBean.put(Strings.StringResolver.resolve("", ""), new TableInfo.Column(Strings.StringResolver.resolve("", ""), Strings.StringResolver.resolve("", ""), true, 0));
        _columnsListBean.put(Strings.StringResolver.resolve("", ""), new TableInfo.Column(Strings.StringResolver.resolve("", ""), Strings.StringResolver.resolve("", ""), false, 0));
        _columnsListBean.put(Strings.StringResolver.resolve("", ""), new TableInfo.Column(Strings.StringResolver.resolve("", ""), Strings.StringResolver.resolve("", ""), false, 0));
        _columnsListBean.put(Strings.StringResolver.resolve("", ""), new TableInfo.Column(Strings.StringResolver.resolve("", ""), Strings.StringResolver.resolve("", ""), false, 0));
        _columnsListBean.put(Strings.StringResolver.resolve("", ""), new TableInfo.Column(Strings.StringResolver.resolve("", ""), Strings.StringResolver.resolve("", ""), false, 0));
        _columnsListBean.put(Strings.StringResolver.resolve("", ""), new TableInfo.Column(Strings.StringResolver.resolve("", ""), Strings.StringResolver.resolve("", ""), true, 0));
        _columnsListBean.put(Strings.StringResolver.resolve("", ""), new TableInfo.Column(Strings.StringResolver.resolve("", ""), Strings.StringResolver.resolve("", ""), false, 0));
        _columnsListBean.put(Strings.StringResolver.resolve("", ""), new TableInfo.Column(Strings.StringResolver.resolve("", ""), Strings.StringResolver.resolve("", ""), true, 0));
        _columnsListBean.put(Strings.StringResolver.resolve("", ""), new TableInfo.Column(Strings.StringResolver.resolve("", ""), Strings.StringResolver.resolve("", ""), true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysListBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesListBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoListBean = new TableInfo(Strings.StringResolver.resolve("", ""), _columnsListBean, _foreignKeysListBean, _indicesListBean);
        // The actual shape of the third table, read the same way as the earlier two.
        final TableInfo _existingListBean = TableInfo.read(_db, Strings.StringResolver.resolve("", ""));
        // Same rule as before: any column, key-position or foreign-key difference ends validation
        // with an exception.
        if (! _infoListBean.equals(_existingListBean)) {
          throw new IllegalStateException(Strings.StringResolver.resolve("", "") + _infoListBean + Strings.StringResolver.resolve("", "") + _existingListBean);
        }
        // Capacity 15 matches the fifteen columns below; this table's key column, like the first
        // table's, is not null with position 1.
        final HashMap<String, TableInfo.Column> _columnsUserBean = new HashMap<String, TableInfo.Column>(15);
        _columnsUserBean.put(Strings.StringResolver.resolve("", ""), new TableInfo.Column(Strings.StringResolver.resolve("", ""), Strings.StringResolver.resolve("", ""), true, 1));
        _columnsUserBean.put(Strings.StringResolver.resolve("", ""), new TableInfo.Column(Strings.StringResolver.resolve("", ""), Strings.StringResolver.resolve("", ""), false, 0));
        _columnsUserBean.put(Strings.StringResolver.resolve("", ""), new TableInfo.Column(Strings.StringResolver.resolve("", ""), Strings.StringResolver.resolve("", ""), false, 0));
        _columnsUserBean.put(Strings.StringResolver.resolve("", ""), new TableInfo.Column(Strings.StringResolver.resolve("", ""), Strings.StringResolver.resolve("", ""), false, 0));
        _columnsUserBean.put(Strings.StringResolver.resolve("", ""), new TableInfo.Column(Strings.StringResolver.resolve("", ""), Strings.StringResolver.resolve("", ""), false, 0));
        _columnsUserBean.put(Strings.StringResolver.resolve("", ""), new TableInfo.Column(Strings.StringResolver.resolve("", ""), Strings.StringResolver.resolve("", ""), true, 0));
        _columnsUserBean.put(Strings.StringResolver.resolve("", ""), new TableInfo.Column(Strings.StringResolver.resolve("", ""), Strings.StringResolver.resolve("", ""), true, 0));
        _columnsUserBean.put(Strings.StringResolver.resolve("", ""), new TableInfo.Column(Strings.StringResolver.resolve("", ""), Strings.StringResolver.resolve("", ""), false, 0));
        _columnsUserBean.put(Strings.StringResolver.resolve("", ""), new TableInfo.Column(Strings.StringResolver.resolve("", ""), Strings.StringResolver.resolve("", ""), false, 0));
        _columnsUserBean.put(Strings.StringResolver.resolve("", ""), new TableInfo.Column(Strings.StringResolver.resolve("", ""), Strings.StringResolver.resolve("", ""), false, 0));
        _columnsUserBean.put(Strings.StringResolver.resolve("", ""), new TableInfo.Column(Strings.StringResolver.resolve("", ""), Strings.StringResolver.resolve("", ""), false, 0));
        _columnsUserBean.put(Strings.StringResolver.resolve("", ""), new TableInfo.Column(Strings.StringResolver.resolve("", ""), Strings.StringResolver.resolve("", ""), false, 0));
        _columnsUserBean.put(Strings.StringResolver.resolve("", ""), new TableInfo.Column(Strings.StringResolver.resolve("", ""), Strings.StringResolver.resolve("", ""), false, 0));
        _columnsUserBean.put(Strings.StringResolver.resolve("", ""), new TableInfo.Column(Strings.StringResolver.resolve("", ""), Strings.StringResolver.resolve("", ""), false, 0));
        _columnsUserBean.put(Strings.StringResolver.resolve("", ""), new TableInfo.Column(Strings.StringResolver.resolve("", ""), Strings.StringResolver.resolve("", ""), true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserBean = new TableInfo(Strings.StringResolver.resolve("", ""), _columnsUserBean, _foreignKeysUserBean, _indicesUserBean);
        // Last of the four reads; when this comparison passes too, validateMigration returns
        // normally and the open continues.
        final TableInfo _existingUserBean = TableInfo.read(_db, Strings.StringResolver.resolve("", ""));
        // A mismatch in this final table still throws, even though the three tables checked before
        // it all passed.
        if (! _infoUserBean.equals(_existingUserBean)) {
          throw new IllegalStateException(Strings.StringResolver.resolve("", "") + _infoUserBean + Strings.StringResolver.resolve("", "") + _existingUserBean);
        }
      }
    }, Strings.StringResolver.resolve("", ""), Strings.StringResolver.resolve("", ""));
    // The name comes straight from the configuration; SupportSQLiteOpenHelper treats a null name
    // as an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory is the one chosen when the database was built, so swapping it changes which
    // SQLite implementation backs every DAO.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // The tracker watches the four tables named by the resolved strings; DAO observers and
  // observable queries on those tables are notified through it.
  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: no table is mapped to a shadow table and no view is mapped to the
    // tables it reads.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, Strings.StringResolver.resolve("", ""), Strings.StringResolver.resolve("", ""), Strings.StringResolver.resolve("", ""), Strings.StringResolver.resolve("", ""));
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the database was built to allow main-thread
    // queries, since this blocking write could otherwise freeze the UI.
    super.assertNotMainThread();
    // Fetching the writable database also opens the file on first use, which runs the delegate
    // above if it has not run yet.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Started through the RoomDatabase methods rather than directly on _db so that Room's own
      // transaction bookkeeping and invalidation tracking stay in step.
      super.beginTransaction();
      _db.execSQL(Strings.StringResolver.resolve("", ""));
      _db.execSQL(Strings.StringResolver.resolve("", ""));
      _db.execSQL(Strings.StringResolver.resolve("", ""));
      _db.execSQL(Strings.StringResolver.resolve("", ""));
      // Only marked successful after all four statements ran; if any throws, endTransaction in the
      // finally block rolls the changes back.
      super.setTransactionSuccessful();
    } finally {
      // Always reached, so the transaction is closed on both success and failure.
      super.endTransaction();
      // The cursor is closed at once without reading rows, so only the query's side effect on the
      // database matters.
      _db.query(Strings.StringResolver.resolve("", "")).close();
      // The last statement runs only when no transaction is still open on this connection; if
      // clearAllTables was called inside a caller's outer transaction, it is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL(Strings.StringResolver.resolve("", ""));
      }
    }
  }

  @Override
  public UserDao getUserDao() {
    if (userDao != null) {
      return userDao;
    } else {
      // The lock is the database instance itself and is shared by all four getters, so creating
      // one DAO briefly blocks first-time creation of the others.
      synchronized(this) {
        if(userDao == null) {
          userDao = new UserDaoImpl(this);
        }
        return userDao;
      }
    }
  }

  @Override
  public JobDao getJobDao() {
    if (jobDao != null) {
      return jobDao;
    } else {
      synchronized(this) {
        if(jobDao == null) {
          jobDao = new JobDaoImpl(this);
        }
        return jobDao;
      }
    }
  }

  @Override
  public JobPositionDao getJobPositionDao() {
    if (jobPositionDao != null) {
      return jobPositionDao;
    } else {
      synchronized(this) {
        if(jobPositionDao == null) {
          jobPositionDao = new JobPositionDaoImpl(this);
        }
        return jobPositionDao;
      }
    }
  }

  @Override
  public ChartDao getChartDao() {
    if (chartDao != null) {
      return chartDao;
    } else {
      synchronized(this) {
        if(chartDao == null) {
          chartDao = new ChartDaoImpl(this);
        }
        return chartDao;
      }
    }
  }
}
