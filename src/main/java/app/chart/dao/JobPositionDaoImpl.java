/*
 * Room data access for JobPositionItem rows. The constructor builds three entity adapters (insert,
 * delete by rowId, and update keyed by rowId) and two shared statements (delete by type and delete
 * all). Each write method runs one of them inside its own database transaction. Every SQL text and
 * column name is obtained through StringResolver.resolve. The insert and update adapters bind the
 * same 25 columns in the same order, and that order must match the placeholders of their SQL.
 * Reads look the columns up by name and copy them into new JobPositionItem objects.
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

import app.entity.JobPositionItem;
import Strings.StringResolver;

import java.util.ArrayList;
import java.util.List;

public final class JobPositionDaoImpl implements JobPositionDao {
  /**
   * The database that every statement, adapter and transaction in this class runs against. Each
   * adapter also receives it in the constructor.
   */
  public final RoomDatabase db;

  /**
   * Binds all 25 columns of an item. Both insertJobPosition and insertJobPositions use it, so
   * changing the column order here changes both.
   */
  public final EntityInsertionAdapter insertionAdapter;

  /**
   * Deletes one row, identified by nothing but its rowId.
   */
  public final EntityDeletionOrUpdateAdapter deletionAdapter;

  /**
   * Rewrites all 25 columns of the row whose rowId matches the item's rowId.
   */
  public final EntityDeletionOrUpdateAdapter updateAdapter;

  /**
   * A statement that Room reuses across calls. Each acquire must be paired with a release, which
   * deleteByType does in its finally block.
   */
  public final SharedSQLiteStatement deleteByTypeStatement;

  /**
   * A shared statement with no placeholders, acquired and released by deleteAll.
   */
  public final SharedSQLiteStatement deleteAllStatement;

  /**
   * The adapters and statements only keep __db here. Room calls each createQuery when it first
   * compiles that statement, not during construction.
   */
  public JobPositionDaoImpl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapter = new EntityInsertionAdapter<JobPositionItem>(__db) {
      @Override
      public String createQuery() {
        return StringResolver.resolve("", "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, JobPositionItem value) {
        // Placeholders are 1-based. Each nullable field binds SQL NULL instead of throwing, and
        // the numbers 1 to 25 must line up with the column list of the insert SQL.
        if (value.rowId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.rowId);
        }
        if (value.type == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.type);
        }
        if (value.jobId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.jobId);
        }
        if (value.merchantId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.merchantId);
        }
        if (value.jobName == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.jobName);
        }
        if (value.settlementMethod == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.settlementMethod);
        }
        if (value.welfareTypeName == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.welfareTypeName);
        }
        if (value.salary == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.salary);
        }
        if (value.salaryUnitName == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.salaryUnitName);
        }
        if (value.authType == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.authType);
        }
        if (value.cityAddress == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.cityAddress);
        }
        // ageLimit, gender and applyCount are bound without a null check, unlike the text fields
        // around them.
        stmt.bindLong(12, value.ageLimit);
        if (value.ageLimitRange == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.ageLimitRange);
        }
        stmt.bindLong(14, value.gender);
        stmt.bindLong(15, value.applyCount);
        if (value.jobRequest == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.jobRequest);
        }
        if (value.companyName == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.companyName);
        }
        if (value.logo == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.logo);
        }
        if (value.applyStatus == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.applyStatus);
        }
        if (value.collectStatus == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.collectStatus);
        }
        if (value.avatarList == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.avatarList);
        }
        if (value.jobDescription == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.jobDescription);
        }
        if (value.contactName == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.contactName);
        }
        if (value.merchantName == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.merchantName);
        }
        if (value.lightIcon == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.lightIcon);
        }
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<JobPositionItem>(__db) {
      @Override
      public String createQuery() {
        return StringResolver.resolve("", "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, JobPositionItem value) {
        // Only placeholder 1 is bound, so the other fields of the item play no part in which row
        // is deleted.
        if (value.rowId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.rowId);
        }
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<JobPositionItem>(__db) {
      @Override
      public String createQuery() {
        return StringResolver.resolve("", "");
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, JobPositionItem value) {
        // This statement has 26 placeholders in all. Places 1 to 25 take the values in the
        // insertion adapter's order, and rowId is bound again at 26 as the key. A column added to
        // one adapter must therefore be added to the other at the same position.
        if (value.rowId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.rowId);
        }
        if (value.type == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.type);
        }
        if (value.jobId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.jobId);
        }
        if (value.merchantId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.merchantId);
        }
        if (value.jobName == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.jobName);
        }
        if (value.settlementMethod == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.settlementMethod);
        }
        if (value.welfareTypeName == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.welfareTypeName);
        }
        if (value.salary == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.salary);
        }
        if (value.salaryUnitName == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.salaryUnitName);
        }
        if (value.authType == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.authType);
        }
        if (value.cityAddress == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.cityAddress);
        }
        stmt.bindLong(12, value.ageLimit);
        if (value.ageLimitRange == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.ageLimitRange);
        }
        stmt.bindLong(14, value.gender);
        stmt.bindLong(15, value.applyCount);
        if (value.jobRequest == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.jobRequest);
        }
        if (value.companyName == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.companyName);
        }
        if (value.logo == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.logo);
        }
        if (value.applyStatus == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.applyStatus);
        }
        if (value.collectStatus == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.collectStatus);
        }
        if (value.avatarList == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.avatarList);
        }
        if (value.jobDescription == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.jobDescription);
        }
        if (value.contactName == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.contactName);
        }
        if (value.merchantName == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.merchantName);
        }
        if (value.lightIcon == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.lightIcon);
        }
        // key for the WHERE clause of the update
        if (value.rowId == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.rowId);
        }
      }
    };
    // A single placeholder, bound by deleteByType to the requested type.
    this.deleteByTypeStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        StringResolver.resolve("", "");
        return StringResolver.resolve("", "");
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        StringResolver.resolve("", "");
        return StringResolver.resolve("", "");
      }
    };
  }

  @Override
  public void deleteByType(String type) {
    // The statement is acquired before the transaction starts. It is handed back in the finally
    // block after endTransaction, so it returns to Room even when the delete throws.
    SupportSQLiteStatement _stmt = this.deleteByTypeStatement.acquire();
    this.db.beginTransaction();
    try {
      // A null type is bound as SQL NULL rather than raising an exception.
      if (type == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, type);
      }
      // The count of affected rows is discarded, so callers can't tell whether any row matched.
      _stmt.executeUpdateDelete();
      // This line is reached only when nothing threw. Without it, endTransaction rolls the delete
      // back.
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
      this.deleteByTypeStatement.release(_stmt);
    }
  }

  @Override
  public void updateJobPosition(JobPositionItem chart) {
    this.db.beginTransaction();
    try {
      // handle finds the row by the item's rowId, and a null rowId binds NULL as the key. Its
      // count of changed rows is not returned to the caller.
      this.updateAdapter.handle(chart);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void insertJobPosition(JobPositionItem chart) {
    this.db.beginTransaction();
    try {
      // Inserts one item inside the transaction opened just above.
      this.insertionAdapter.insert(chart);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void deleteJobPosition(JobPositionItem chart) {
    this.db.beginTransaction();
    try {
      // Removes the row whose rowId equals chart.rowId, using the deletion adapter's single
      // binding.
      this.deletionAdapter.handle(chart);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // Same acquire, transaction and release pattern as deleteByType, but with nothing to bind.
    SupportSQLiteStatement _stmt = this.deleteAllStatement.acquire();
    this.db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
      this.deleteAllStatement.release(_stmt);
    }
  }

  @Override
  public void insertJobPositions(List<JobPositionItem> chart) {
    this.db.beginTransaction();
    try {
      // Every item is inserted in the same transaction, so an exception on any item rolls back the
      // whole batch. An empty list inserts nothing and commits.
      this.insertionAdapter.insert(chart);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public List<JobPositionItem> getJobPositionsByType(String type) {
    StringResolver.resolve("", "");
    // A pooled query with one argument slot. The finally block releases it back to Room's pool.
    RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringResolver.resolve("", ""), 1);
    if (type == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, type);
    }
    // The read runs outside any transaction. With false for the copy flag, the live cursor is
    // returned instead of an in-memory copy.
    Cursor _cursor = DBUtil.query(this.db, _statement, false);
    try {
      // Column positions are looked up once by name before the loop. getColumnIndexOrThrow throws
      // IllegalArgumentException when a name is absent from the result.
      int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, StringResolver.resolve("", ""));
      int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, StringResolver.resolve("", ""));
      int _cursorIndexOfJobId = CursorUtil.getColumnIndexOrThrow(_cursor, StringResolver.resolve("", ""));
      int _cursorIndexOfMerchantId = CursorUtil.getColumnIndexOrThrow(_cursor, StringResolver.resolve("", ""));
      int _cursorIndexOfJobName = CursorUtil.getColumnIndexOrThrow(_cursor, StringResolver.resolve("", ""));
      int _cursorIndexOfSettlementMethod = CursorUtil.getColumnIndexOrThrow(_cursor, StringResolver.resolve("", ""));
      int _cursorIndexOfWelfareTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, StringResolver.resolve("", ""));
      int _cursorIndexOfSalary = CursorUtil.getColumnIndexOrThrow(_cursor, StringResolver.resolve("", ""));
      int _cursorIndexOfSalaryUnitName = CursorUtil.getColumnIndexOrThrow(_cursor, StringResolver.resolve("", ""));
      int _cursorIndexOfAuthType = CursorUtil.getColumnIndexOrThrow(_cursor, StringResolver.resolve("", ""));
      int _cursorIndexOfCityAddress = CursorUtil.getColumnIndexOrThrow(_cursor, StringResolver.resolve("", ""));
      int _cursorIndexOfAgeLimit = CursorUtil.getColumnIndexOrThrow(_cursor, StringResolver.resolve("", ""));
      int _cursorIndexOfAgeLimitRange = CursorUtil.getColumnIndexOrThrow(_cursor, StringResolver.resolve("", ""));
      int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, StringResolver.resolve("", ""));
      int _cursorIndexOfApplyCount = CursorUtil.getColumnIndexOrThrow(_cursor, StringResolver.resolve("", ""));
      int _cursorIndexOfJobRequest = CursorUtil.getColumnIndexOrThrow(_cursor, StringResolver.resolve("", ""));
      int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, StringResolver.resolve("", ""));
      int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, StringResolver.resolve("", ""));
      int _cursorIndexOfApplyStatus = CursorUtil.getColumnIndexOrThrow(_cursor, StringResolver.resolve("", ""));
      int _cursorIndexOfCollectStatus = CursorUtil.getColumnIndexOrThrow(_cursor, StringResolver.resolve("", ""));
      int _cursorIndexOfAvatarList = CursorUtil.getColumnIndexOrThrow(_cursor, StringResolver.resolve("", ""));
      int _cursorIndexOfJobDescription = CursorUtil.getColumnIndexOrThrow(_cursor, StringResolver.resolve("", ""));
      int _cursorIndexOfContactName = CursorUtil.getColumnIndexOrThrow(_cursor, StringResolver.resolve("", ""));
      int _cursorIndexOfMerchantName = CursorUtil.getColumnIndexOrThrow(_cursor, StringResolver.resolve("", ""));
      int _cursorIndexOfLightIcon = CursorUtil.getColumnIndexOrThrow(_cursor, StringResolver.resolve("", ""));
      // The list is sized from the row count. Zero matches give an empty list, never null.
      List<JobPositionItem> _result = new ArrayList<>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        JobPositionItem _item = new JobPositionItem();
        // rowId is checked with isNull so that a NULL stays null instead of becoming the 0 that
        // getLong would give. The text columns rely on getString returning null for NULL.
        if (_cursor.isNull(_cursorIndexOfRowId)) {
          _item.rowId = null;
        } else {
          _item.rowId = _cursor.getLong(_cursorIndexOfRowId);
        }
        _item.type = _cursor.getString(_cursorIndexOfType);
        _item.jobId = _cursor.getString(_cursorIndexOfJobId);
        _item.merchantId = _cursor.getString(_cursorIndexOfMerchantId);
        _item.jobName = _cursor.getString(_cursorIndexOfJobName);
        _item.settlementMethod = _cursor.getString(_cursorIndexOfSettlementMethod);
        _item.welfareTypeName = _cursor.getString(_cursorIndexOfWelfareTypeName);
        _item.salary = _cursor.getString(_cursorIndexOfSalary);
        _item.salaryUnitName = _cursor.getString(_cursorIndexOfSalaryUnitName);
        _item.authType = _cursor.getString(_cursorIndexOfAuthType);
        _item.cityAddress = _cursor.getString(_cursorIndexOfCityAddress);
        // The three numeric columns are read with getInt and no null check, mirroring how they
        // were bound.
        _item.ageLimit = _cursor.getInt(_cursorIndexOfAgeLimit);
        _item.ageLimitRange = _cursor.getString(_cursorIndexOfAgeLimitRange);
        _item.gender = _cursor.getInt(_cursorIndexOfGender);
        _item.applyCount = _cursor.getInt(_cursorIndexOfApplyCount);
        _item.jobRequest = _cursor.getString(_cursorIndexOfJobRequest);
        _item.companyName = _cursor.getString(_cursorIndexOfCompanyName);
        _item.logo = _cursor.getString(_cursorIndexOfLogo);
        _item.applyStatus = _cursor.getString(_cursorIndexOfApplyStatus);
        _item.collectStatus = _cursor.getString(_cursorIndexOfCollectStatus);
        _item.avatarList = _cursor.getString(_cursorIndexOfAvatarList);
        _item.jobDescription = _cursor.getString(_cursorIndexOfJobDescription);
        _item.contactName = _cursor.getString(_cursorIndexOfContactName);
        _item.merchantName = _cursor.getString(_cursorIndexOfMerchantName);
        _item.lightIcon = _cursor.getString(_cursorIndexOfLightIcon);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, and both happen even if mapping a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }
}
