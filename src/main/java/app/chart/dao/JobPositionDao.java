/*
 * Declares the Room operations on the JobPosition table: single and bulk inserts, update and
 * delete of one JobPositionItem, a read of every position with a given String type ordered by
 * jobPositionId, and deletes by type or of all rows.
 */
package app.chart.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import app.entity.JobPositionItem;

import java.util.List;

@Dao
public interface JobPositionDao {

    @Insert
    void insertJobPositions(List<JobPositionItem> jobPositions);

    @Update
    void updateJobPosition(JobPositionItem jobPosition);

    @Query("SELECT * FROM JobPosition WHERE type = :type ORDER BY jobPositionId ASC")
    List<JobPositionItem> getJobPositionsByType(String type);

    @Insert
    void insertJobPosition(JobPositionItem jobPosition);

    @Delete
    void deleteJobPosition(JobPositionItem jobPosition);

    @Query("DELETE FROM JobPosition WHERE type = :type")
    void deleteByType(String type);

    @Query("DELETE FROM JobPosition")
    void deleteAll();
}
