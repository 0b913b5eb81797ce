/*
 * Implements ChartDao on a Room database by pairing each method with a reusable statement holder:
 * an insertion, an update and a deletion adapter for whole IndexHomeItem objects, and two shared
 * statements for the bulk deletes. Every write opens a transaction on __db, marks it successful
 * only after the statement runs, and ends it in finally, so a thrown exception leaves the table as
 * it was. getChartsByType reads rows back through a cursor and maps the columns by name into new
 * IndexHomeItem objects. The statement text for every query comes from StringResolver.resolve.
 */
package app.chart.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.entity.IndexHomeItem;
import Strings.StringResolver;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ChartDaoImpl implements ChartDao {
  // Database shared by every adapter and statement below; each transaction in this class is opened
  // and closed on it.
  public final RoomDatabase __db;

  // Binds the fifteen fields of an IndexHomeItem to one insert statement; both insertChart and
  // insertCharts use it.
  public final EntityInsertionAdapter<IndexHomeItem> __insertionAdapterOfChart;

  // Binds only rowId, so deleteChart picks the row to remove by that value alone and ignores every
  // other field of the passed item.
  public final EntityDeletionOrUpdateAdapter<IndexHomeItem> __deletionAdapterOfChart;

  // Binds the same fifteen values as the insertion adapter, then rowId a second time in slot 16.
  public final EntityDeletionOrUpdateAdapter<IndexHomeItem> __updateAdapterOfChart;

  // These holders compile their statement once and hand it out through acquire and release, so
  // repeated bulk deletes reuse it.
  public final SharedSQLiteStatement __preparedStmtOfDeleteByType;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Builds every adapter and statement holder up front; none of them runs SQL until a DAO method
  // uses it.
  public ChartDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChart = new EntityInsertionAdapter<IndexHomeItem>(__db) {
      @Override
      public String createQuery() {
        return StringResolver.resolve("",
        "");
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final IndexHomeItem value) {
        // Slot order is fixed: 1 rowId, 2 to 5 itemId, name, description and logo, 6 status, 7
        // applyCount, 8 and 9 the two colors, 10 to 14 bg1 to bg5, 15 type. The statement text
        // must list its columns in this same order.
        stmt.bindLong(1, value.rowId);
        // A null string field is bound with bindNull, so the column stores SQL NULL instead of a
        // string.
        if (value.itemId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.itemId);
        }
        if (value.name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.name);
        }
        if (value.description == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.description);
        }
        if (value.logo == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.logo);
        }
        // The int fields are widened to long for binding and can never be null.
        stmt.bindLong(6, value.status);
        stmt.bindLong(7, value.applyCount);
        if (value.titleColor == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.titleColor);
        }
        if (value.fontColor == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.fontColor);
        }
        if (value.bg1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.bg1);
        }
        if (value.bg2 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.bg2);
        }
        if (value.bg3 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.bg3);
        }
        if (value.bg4 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.bg4);
        }
        if (value.bg5 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.bg5);
        }
        stmt.bindLong(15, value.type);
      }
    };
    this.__deletionAdapterOfChart = new EntityDeletionOrUpdateAdapter<IndexHomeItem>(__db) {
      @Override
      public String createQuery() {
        return StringResolver.resolve("",
        "");
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final IndexHomeItem value) {
        stmt.bindLong(1, value.rowId);
      }
    };
    this.__updateAdapterOfChart = new EntityDeletionOrUpdateAdapter<IndexHomeItem>(__db) {
      @Override
      public String createQuery() {
        return StringResolver.resolve("",
        "");
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final IndexHomeItem value) {
        // Slots 1 to 15 follow exactly the insertion adapter's order.
        stmt.bindLong(1, value.rowId);
        if (value.itemId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.itemId);
        }
        if (value.name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.name);
        }
        if (value.description == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.description);
        }
        if (value.logo == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.logo);
        }
        stmt.bindLong(6, value.status);
        stmt.bindLong(7, value.applyCount);
        if (value.titleColor == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.titleColor);
        }
        if (value.fontColor == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.fontColor);
        }
        if (value.bg1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.bg1);
        }
        if (value.bg2 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.bg2);
        }
        if (value.bg3 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.bg3);
        }
        if (value.bg4 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.bg4);
        }
        if (value.bg5 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.bg5);
        }
        stmt.bindLong(15, value.type);
        // This second copy of rowId fills the slot that selects the target row. For example, an
        // item with rowId 7 writes its fifteen values onto the row whose id is 7.
        stmt.bindLong(16, value.rowId);
      }
    };
    this.__preparedStmtOfDeleteByType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        StringResolver.resolve("", "");
        final String _query = StringResolver.resolve("",
        "");
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        StringResolver.resolve("", "");
        final String _query = StringResolver.resolve("",
        "");
        return _query;
      }
    };
  }

  @Override
  public int deleteByType(final int type) {
    // The statement is acquired before the transaction opens and released in finally after
    // endTransaction, so it goes back to the holder even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByType.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // type fills the single placeholder at index 1.
      _stmt.bindLong(_argIndex, type);
      // Number of rows removed; it is 0 when no row has this type.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByType.release(_stmt);
    }
  }

  @Override
  public void insertCharts(final List<IndexHomeItem> charts) {
    __db.beginTransaction();
    try {
      // The whole list goes in under one transaction, so if any item fails, none of the list is
      // kept. An empty list writes nothing and still commits.
      __insertionAdapterOfChart.insert(charts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The row count is discarded because deleteAll returns nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void updateChart(final IndexHomeItem chart) {
    __db.beginTransaction();
    try {
      // Runs the update for this one item. A rowId that matches no row changes nothing and raises
      // no error.
      __updateAdapterOfChart.handle(chart);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<IndexHomeItem> getChartsByType(final int type) {
    StringResolver.resolve("",
    "");
    final String _sql = StringResolver.resolve("",
    "");
    // Borrows a pooled query object with room for one bound argument; the finally block gives it
    // back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Each column position is looked up once by name before the loop. getColumnIndexOrThrow
      // throws when a column is missing, so a schema mismatch fails here and never yields
      // half-filled items.
      final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, StringResolver.resolve("",
      ""));
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, StringResolver.resolve("",
      ""));
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, StringResolver.resolve("",
      ""));
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, StringResolver.resolve("",
      ""));
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, StringResolver.resolve("",
      ""));
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, StringResolver.resolve("",
      ""));
      final int _cursorIndexOfApplyCount = CursorUtil.getColumnIndexOrThrow(_cursor, StringResolver.resolve("",
      ""));
      final int _cursorIndexOfTitleColor = CursorUtil.getColumnIndexOrThrow(_cursor, StringResolver.resolve("",
      ""));
      final int _cursorIndexOfFontColor = CursorUtil.getColumnIndexOrThrow(_cursor, StringResolver.resolve("",
      ""));
      final int _cursorIndexOfBg = CursorUtil.getColumnIndexOrThrow(_cursor, StringResolver.resolve("",
      ""));
      final int _cursorIndexOfBg2 = CursorUtil.getColumnIndexOrThrow(_cursor, StringResolver.resolve("",
      ""));
      final int _cursorIndexOfBg3 = CursorUtil.getColumnIndexOrThrow(_cursor, StringResolver.resolve("",
      ""));
      final int _cursorIndexOfBg4 = CursorUtil.getColumnIndexOrThrow(_cursor, StringResolver.resolve("",
      ""));
      final int _cursorIndexOfBg5 = CursorUtil.getColumnIndexOrThrow(_cursor, StringResolver.resolve("",
      ""));
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, StringResolver.resolve("",
      ""));
      // The list is presized to the row count. With no matching rows the loop never runs, and an
      // empty list, not null, is returned.
      final List<IndexHomeItem> _result = new ArrayList<IndexHomeItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final IndexHomeItem _item;
        _item = new IndexHomeItem();
        _item.rowId = _cursor.getInt(_cursorIndexOfRowId);
        // getString gives null for a NULL column, so the nullable fields read back as null, just
        // as they were bound.
        _item.itemId = _cursor.getString(_cursorIndexOfItemId);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.description = _cursor.getString(_cursorIndexOfDescription);
        _item.logo = _cursor.getString(_cursorIndexOfLogo);
        _item.status = _cursor.getInt(_cursorIndexOfStatus);
        _item.applyCount = _cursor.getInt(_cursorIndexOfApplyCount);
        _item.titleColor = _cursor.getString(_cursorIndexOfTitleColor);
        _item.fontColor = _cursor.getString(_cursorIndexOfFontColor);
        _item.bg1 = _cursor.getString(_cursorIndexOfBg);
        _item.bg2 = _cursor.getString(_cursorIndexOfBg2);
        _item.bg3 = _cursor.getString(_cursorIndexOfBg3);
        _item.bg4 = _cursor.getString(_cursorIndexOfBg4);
        _item.bg5 = _cursor.getString(_cursorIndexOfBg5);
        _item.type = _cursor.getInt(_cursorIndexOfType);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released in finally, so both are freed even when
      // reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertChart(final IndexHomeItem chart) {
    __db.beginTransaction();
    try {
      // Uses the same single-item transaction pattern as updateChart, with the insertion adapter.
      __insertionAdapterOfChart.insert(chart);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteChart(final IndexHomeItem chart) {
    __db.beginTransaction();
    try {
      // Deletes by rowId only; a rowId with no matching row deletes nothing.
      __deletionAdapterOfChart.handle(chart);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
