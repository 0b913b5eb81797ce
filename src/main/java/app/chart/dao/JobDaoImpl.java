/*
 * Implements JobDao on a RoomDatabase by copying JobTabItem fields into numbered statement
 * parameters and reading cursor columns back into new items. The constructor builds the three
 * entity adapters and two shared statements once, and the write methods reuse them through __db.
 * Each write method runs inside a transaction that is marked successful only after its work
 * returns, so a thrown exception ends in rollback. getByType instead acquires a pooled query for
 * each call, maps every cursor row into the result list, and frees the cursor and the query in a
 * finally block.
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

import app.entity.JobTabItem;

import java.util.ArrayList;
import java.util.List;

public final class JobDaoImpl implements JobDao {
    /**
     * Every adapter and shared statement below is bound to this database in the constructor, and
     * every method opens its transactions or queries on it.
     */
    public final RoomDatabase __db;

    /**
     * Used by both insert and insertAll, so one binding order serves single and batch inserts.
     */
    public final EntityInsertionAdapter<JobTabItem> __insertionAdapterOfJobTabItem;

    /**
     * Binds only rowId, so no other field of the passed item changes which row the statement
     * targets.
     */
    public final EntityDeletionOrUpdateAdapter<JobTabItem> __deletionAdapterOfJobTabItem;

    /**
     * Binds the ten column values and then rowId again as an eleventh parameter.
     */
    public final EntityDeletionOrUpdateAdapter<JobTabItem> __updateAdapterOfJobTabItem;

    /**
     * Shared statements are acquired for each call and must be released afterwards so the compiled
     * statement can be reused by the next call.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteByType;

    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public JobDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfJobTabItem = new EntityInsertionAdapter<JobTabItem>(__db) {
            @Override
            public String createQuery() {
                return Strings.StringResolver.resolve("", "");
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, JobTabItem value) {
                // Parameter order is fixed: 1 rowId, 2 type, 3 tabId, 4 name, 5 description, 6
                // parentId, 7 sortOrder, 8 logo, 9 status, 10 applyCount. Boxed and String fields
                // bind NULL when null, while primitive fields are bound directly.
                if (value.rowId == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.rowId);
                }
                stmt.bindLong(2, value.type);
                if (value.tabId == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, value.tabId);
                }
                if (value.name == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.name);
                }
                if (value.description == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.description);
                }
                if (value.parentId == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, value.parentId);
                }
                stmt.bindLong(7, value.sortOrder);
                if (value.logo == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.logo);
                }
                stmt.bindLong(9, value.status);
                stmt.bindLong(10, value.applyCount);
            }
        };
        this.__deletionAdapterOfJobTabItem = new EntityDeletionOrUpdateAdapter<JobTabItem>(__db) {
            @Override
            public String createQuery() {
                return Strings.StringResolver.resolve("", "");
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, JobTabItem value) {
                // A null rowId binds NULL at position 1.
                if (value.rowId == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.rowId);
                }
            }
        };
        this.__updateAdapterOfJobTabItem = new EntityDeletionOrUpdateAdapter<JobTabItem>(__db) {
            @Override
            public String createQuery() {
                return Strings.StringResolver.resolve("", "");
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, JobTabItem value) {
                // Positions 1 to 10 follow the same order as the insertion adapter, so a change to
                // one binding order must be made in both.
                if (value.rowId == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.rowId);
                }
                stmt.bindLong(2, value.type);
                if (value.tabId == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, value.tabId);
                }
                if (value.name == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.name);
                }
                if (value.description == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.description);
                }
                if (value.parentId == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, value.parentId);
                }
                stmt.bindLong(7, value.sortOrder);
                if (value.logo == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.logo);
                }
                stmt.bindLong(9, value.status);
                stmt.bindLong(10, value.applyCount);
                // Position 11 receives rowId a second time, after the ten column values. Adding or
                // removing a column shifts this index.
                if (value.rowId == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindLong(11, value.rowId);
                }
            }
        };
        this.__preparedStmtOfDeleteByType = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = Strings.StringResolver.resolve("", "");
                return Strings.StringResolver.resolve("", "");
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = Strings.StringResolver.resolve("", "");
                return Strings.StringResolver.resolve("", "");
            }
        };
    }

    @Override
    public int deleteByType(final int type) {
        // Acquired before the transaction starts and released in the finally block after
        // endTransaction, so the shared statement is returned even when execution throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByType.acquire();
        __db.beginTransaction();
        try {
            _stmt.bindLong(1, type);
            // Returns the count of deleted rows: for example, 3 when three rows have the given
            // type and 0 when none do.
            final int _result = _stmt.executeUpdateDelete();
            // Without this call endTransaction rolls back. An exception thrown earlier skips it
            // and so undoes the delete.
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteByType.release(_stmt);
        }
    }

    @Override
    public void insertAll(final List<JobTabItem> chart) {
        __db.beginTransaction();
        try {
            // The whole list is inserted inside one transaction, so a failure on any item also
            // rolls back the items inserted before it. An empty list commits no rows.
            __insertionAdapterOfJobTabItem.insert(chart);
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
            // The affected-row count is discarded here, unlike deleteByType.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public void update(final JobTabItem chart) {
        __db.beginTransaction();
        try {
            // handle binds the item through the update adapter and executes it. The returned count
            // is dropped, so callers cannot tell whether any row matched.
            __updateAdapterOfJobTabItem.handle(chart);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final JobTabItem chart) {
        __db.beginTransaction();
        try {
            // Only rowId is bound, so two items with the same rowId but different other fields
            // target the same row.
            __deletionAdapterOfJobTabItem.handle(chart);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insert(final JobTabItem chart) {
        __db.beginTransaction();
        try {
            // Uses the same adapter as insertAll, wrapped in its own transaction.
            __insertionAdapterOfJobTabItem.insert(chart);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<JobTabItem> getByType(final int type) {
        Strings.StringResolver.resolve("", "");
        final String _sql = Strings.StringResolver.resolve("", "");
        // The pooled query is sized for one argument and must be released in the finally block
        // below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Argument indexes start at 1, and type is the only one.
        _statement.bindLong(_argIndex, type);
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            // Column indexes are looked up once before the loop. getColumnIndexOrThrow throws if a
            // named column is absent from the result, which ends the call before any rows are
            // mapped.
            final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, Strings.StringResolver.resolve("", ""));
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, Strings.StringResolver.resolve("", ""));
            final int _cursorIndexOfTabId = CursorUtil.getColumnIndexOrThrow(_cursor, Strings.StringResolver.resolve("", ""));
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, Strings.StringResolver.resolve("", ""));
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, Strings.StringResolver.resolve("", ""));
            final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, Strings.StringResolver.resolve("", ""));
            final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, Strings.StringResolver.resolve("", ""));
            final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, Strings.StringResolver.resolve("", ""));
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, Strings.StringResolver.resolve("", ""));
            final int _cursorIndexOfApplyCount = CursorUtil.getColumnIndexOrThrow(_cursor, Strings.StringResolver.resolve("", ""));
            // Presized to the cursor's row count. An empty result returns an empty list, never
            // null.
            final List<JobTabItem> _result = new ArrayList<JobTabItem>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final JobTabItem _item;
                _item = new JobTabItem();
                // Each nullable Long field checks isNull first, so a NULL column becomes null on
                // the item rather than a number.
                if (_cursor.isNull(_cursorIndexOfRowId)) {
                    _item.rowId = null;
                } else {
                    _item.rowId = _cursor.getLong(_cursorIndexOfRowId);
                }
                // type, sortOrder, status and applyCount are primitives and are read without a
                // null check.
                _item.type = _cursor.getInt(_cursorIndexOfType);
                if (_cursor.isNull(_cursorIndexOfTabId)) {
                    _item.tabId = null;
                } else {
                    _item.tabId = _cursor.getLong(_cursorIndexOfTabId);
                }
                // name, description and logo are read with getString without a separate isNull
                // check.
                _item.name = _cursor.getString(_cursorIndexOfName);
                _item.description = _cursor.getString(_cursorIndexOfDescription);
                if (_cursor.isNull(_cursorIndexOfParentId)) {
                    _item.parentId = null;
                } else {
                    _item.parentId = _cursor.getLong(_cursorIndexOfParentId);
                }
                _item.sortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
                _item.logo = _cursor.getString(_cursorIndexOfLogo);
                _item.status = _cursor.getInt(_cursorIndexOfStatus);
                _item.applyCount = _cursor.getLong(_cursorIndexOfApplyCount);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Both calls run even when mapping throws, so the cursor is closed and the pooled
            // query goes back for reuse.
            _cursor.close();
            _statement.release();
        }
    }
}
