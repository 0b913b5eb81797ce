/*
 * Declares Room data access for JobTab rows: a read by type in ascending jobTabId order, single
 * and batch insert, update, delete, and bulk deletes.
 */
package app.chart.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import app.entity.JobTabItem;

import java.util.List;

@Dao
public interface JobDao {

    @Query("SELECT * FROM JobTab WHERE type = :type ORDER BY jobTabId ASC")
    List<JobTabItem> getByType(int type);

    // 插入
    @Insert
    void insert(JobTabItem chart);
    
    // 批量插入
    @Insert
    void insertAll(List<JobTabItem> chart);

    @Delete
    void delete(JobTabItem chart);

    @Update
    void update(JobTabItem chart);

    @Query("DELETE FROM JobTab")
    void deleteAll();

    /**
     * Returns the number of rows removed.
     */
    @Query("DELETE FROM JobTab WHERE type = :type")
    int deleteByType(int type);
}
