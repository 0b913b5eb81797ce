/*
 * The app's Room database: the four cached tables (user, jobPosition, jobTab, IndexHomeList) and
 * their DAOs. AppDatabase_Impl is the generated implementation Room finds next to this class.
 */
package com.galtaro.jiws.db.base;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.chart.dao.ChartDao;
import app.chart.dao.JobDao;
import app.chart.dao.JobPositionDao;
import app.chart.dao.UserDao;
import app.entity.IndexHomeItem;
import app.entity.JobPositionItem;
import app.entity.JobTabItem;
import app.entity.UserEntity;

@Database(entities = {UserEntity.class, JobPositionItem.class, JobTabItem.class, IndexHomeItem.class},
        version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    /**
     * The database file's name is not in the tree; this one is the app's own choice.
     */
    public static final String DATABASE_NAME = "jiws.db";

    public static volatile AppDatabase instance;

    public static AppDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (AppDatabase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class,
                            DATABASE_NAME).build();
                }
            }
        }
        return instance;
    }

    public abstract UserDao getFirstDao();

    public abstract JobPositionDao getSecondDao();

    public abstract JobDao getThirdDao();

    public abstract ChartDao getFourthDao();
}
