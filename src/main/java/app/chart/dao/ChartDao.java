/*
 * Declares the Room operations on the IndexHomeList table for IndexHomeItem rows: single and bulk
 * inserts, update and delete of one item, a read by type ordered by id, and deletes by type or of
 * every row.
 */
package app.chart.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import app.entity.IndexHomeItem;

import java.util.List;

@Dao
public interface ChartDao {

    @Insert
    void insertCharts(List<IndexHomeItem> charts);

    @Update
    void updateChart(IndexHomeItem chart);

    @Query("SELECT * FROM IndexHomeList WHERE type = :type ORDER BY id ASC")
    List<IndexHomeItem> getChartsByType(int type);

    @Insert
    void insertChart(IndexHomeItem chart);

    @Delete
    void deleteChart(IndexHomeItem chart);

    /**
     * Returns how many rows were removed.
     */
    @Query("DELETE FROM IndexHomeList WHERE type = :type")
    int deleteByType(int type);

    @Query("DELETE FROM IndexHomeList")
    void deleteAll();
}
