/*
 * Singleton front for jobTab rows backed by JobDao. Each method pushes its argument through an
 * Observable whose map step calls the dao on the io scheduler. The result reaches the supplied
 * Consumer on the Android main thread: true after a write or delete, and a list after a query.
 */
package app.repository;

import android.content.Context;

import androidx.room.Transaction;

import com.galtaro.jiws.db.base.AppDatabase;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import app.chart.dao.JobDao;

import app.entity.JobTabItem;

public class JobTabRepository {

    public static volatile JobTabRepository instance;

    public JobDao dao;

    /**
     * Lazy creation across threads: the unsynchronized first check keeps later calls free of the
     * lock, and the second check under the lock prevents a duplicate instance.
     */
    public static JobTabRepository getInstance(Context context) {
        if (instance == null) {
            synchronized (JobTabRepository.class) {
                if (instance == null) {
                    instance = new JobTabRepository(context);
                }
            }
        }
        return instance;
    }

    /**
     * Creates an instance with a null dao; only the Context constructor connects the database.
     */
    public JobTabRepository() {
    }

    public JobTabRepository(Context context) {
        dao = AppDatabase.getInstance(context).getJobDao();
    }

    public void prepare() {
    }

    public void cleanup() {
    }

    /**
     * 保存
     */
    public void saveItem(JobTabItem jobTabItem, Consumer consumer) {
        Observable.just(jobTabItem).map(new Function<JobTabItem, Boolean>() {
            @Override
            public Boolean apply(JobTabItem s) throws Exception {
                // Inserts on the io thread; the consumer then receives true on the main thread.
                dao.insert(jobTabItem);
                return true;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer);
    }

    @Transaction
    public void saveAll(List<JobTabItem> list, Consumer consumer) {
        Observable.just(list).map(new Function<List<JobTabItem>, Boolean>() {
            @Override
            public Boolean apply(List<JobTabItem> list) throws Exception {
                // insertAll takes the whole list in one dao call.
                dao.insertAll(list);
                return true;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer);
    }

    /**
     * 查询type
     */
    public void queryByType(int type, Consumer<List<JobTabItem>> consumer) {
        // The int type is boxed, so Observable.just never receives null here.
        Observable.just(type).map(new Function<Integer, List<JobTabItem>>() {
            @Override
            public List<JobTabItem> apply(Integer type) throws Exception {
                List<JobTabItem> charts = dao.getByType(type);
                // map may not return null in RxJava 3, so an empty list takes the place of a null
                // result and callers can iterate without a null check.
                if (charts == null) {
                    charts = new ArrayList<>();
                }
                return charts;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer);
    }

    /**
     * 删除
     */
    public void deleteByType(int type, Consumer consumer) {
        Observable.just(type).map(new Function<Integer, Boolean>() {
            @Override
            public Boolean apply(Integer type) throws Exception {
                // If deleteByType throws, the error never reaches the consumer because no error
                // handler is subscribed.
                dao.deleteByType(type);
                return true;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer);
    }

}
