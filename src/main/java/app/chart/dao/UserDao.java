/*
 * Declares the Room operations on the User table, where rows are read in descending userid order
 * and the highest userid counts as the latest.
 */
package app.chart.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import app.entity.UserEntity;

import java.util.List;

@Dao
public interface UserDao {
    @Insert
    long insertUser(UserEntity user);

    @Update
    void updateUser(UserEntity user);

    @Query("SELECT * FROM User ORDER BY userid DESC")
    List<UserEntity> getAllUsers();

    /**
     * Returns null when the table is empty.
     */
    @Query("SELECT * FROM User ORDER BY userid DESC LIMIT 1")
    UserEntity getLatestUser();

    @Delete
    void deleteUser(UserEntity user);

    @Query("DELETE FROM User")
    void deleteAll();

    /**
     * Changes only the two IM fields of the row with this userid; when no row matches, nothing
     * changes.
     */
    @Query("UPDATE user SET imUserId = :imUserId, imUserSig = :imUserSig WHERE userid = :userId")
    void updateImIds(String imUserId, String imUserSig, int userId);
}
