/*
 * Wipes every table of the app's Room database off the main thread, closes the database, then
 * reports to a Consumer on the main thread.
 */
package app.repository;

import android.content.Context;

import androidx.room.RoomDatabase;

import com.galtaro.jiws.db.base.AppDatabase;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class DatabaseCleaner {

    public static volatile DatabaseCleaner instance;

    public static DatabaseCleaner getInstance(Context context) {
        if (instance == null) {
            synchronized (DatabaseCleaner.class) {
                if (instance == null) {
                    instance = new DatabaseCleaner(context);
                }
            }
        }
        return instance;
    }

    public AppDatabase database;

    public DatabaseCleaner() {
    }

    public DatabaseCleaner(Context context) {
        this.database = AppDatabase.getInstance(context);
    }

    public void clearAsync(Consumer<Boolean> consumer) {
        // subscribeOn takes effect wherever it sits in the chain, so clearAll runs on io, while
        // observeOn still moves delivery to the main thread.
        Observable.fromCallable(() -> clearAll())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(consumer);
    }

    public final Boolean clearAll() throws Exception {
        try {
            RoomDatabase roomDatabase = database;
            if (roomDatabase != null) {
                roomDatabase.clearAllTables();
                database.close();
                return true;
            }
        } catch (Exception e) {
            // Failures from clearing or closing are printed and swallowed, so the callable
            // completes normally.
            e.printStackTrace();
        }
        // Returns false when there is no database or clearing or closing failed.
        return false;
    }

}
