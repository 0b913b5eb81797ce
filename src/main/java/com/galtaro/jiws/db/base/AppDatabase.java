/*
 * The app's Room database: the four cached tables (user, jobPosition, jobTab, IndexHomeList) and
 * their DAOs. AppDatabase_Impl is the generated implementation Room finds next to this class.
 */
package com.galtaro.jiws.db.base;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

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
                            DATABASE_NAME).openHelperFactory(configuration -> new OpenOnce(
                            new FrameworkSQLiteOpenHelperFactory().create(configuration))).build();
                }
            }
        }
        return instance;
    }

    /**
     * Opens the database at most until it fails. Each DAO call asks for the database, and a failed open
     * (the SQL is hidden, so every open fails) holds the open helper's lock for more than half a second,
     * as the helper sleeps and tries again; the calls behind it waited their turn in ProcessLock.lock and
     * each tried the open again, so a call made after others (UserRepository.clearAsync at log-out)
     * reached its consumers only after all of them, or not at all while new calls came in. After a failed
     * open every call gets that failure at once.
     */
    public static final class OpenOnce implements SupportSQLiteOpenHelper {
        public final SupportSQLiteOpenHelper helper;
        public RuntimeException failure;

        public OpenOnce(SupportSQLiteOpenHelper helper) {
            this.helper = helper;
        }

        public synchronized SupportSQLiteDatabase open(boolean writable) {
            if (failure != null) {
                throw failure;
            }
            try {
                return writable ? helper.getWritableDatabase() : helper.getReadableDatabase();
            } catch (RuntimeException e) {
                failure = e;
                throw e;
            }
        }

        @Override
        public SupportSQLiteDatabase getWritableDatabase() {
            return open(true);
        }

        @Override
        public SupportSQLiteDatabase getReadableDatabase() {
            return open(false);
        }

        @Override
        public String getDatabaseName() {
            return helper.getDatabaseName();
        }

        @Override
        public void setWriteAheadLoggingEnabled(boolean enabled) {
            helper.setWriteAheadLoggingEnabled(enabled);
        }

        @Override
        public void close() {
            helper.close();
        }
    }

    public abstract UserDao getUserDao();

    public abstract JobPositionDao getJobPositionDao();

    public abstract JobDao getJobDao();

    public abstract ChartDao getChartDao();
}
