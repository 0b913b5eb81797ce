/*
 * Singleton gateway to jobPosition rows through JobPositionDao. Every operation follows the same
 * pipeline: wrap the argument in Observable.just, make the dao call inside map on the io
 * scheduler, then hand the mapped value to the caller's Consumer on the main thread. Inserts and
 * deletes emit true, and the type query emits a list that is never null.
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

import app.chart.dao.JobPositionDao;

import app.entity.JobPositionItem;

public class JobPositionRepository {

    public static volatile JobPositionRepository instance;

    public JobPositionDao dao;

    /**
     * The volatile field and the repeated null check under the class lock ensure only one instance
     * is created, even when the first calls arrive at the same time.
     */
    public static JobPositionRepository getInstance(Context context) {
        if (instance == null) {
            synchronized (JobPositionRepository.class) {
                if (instance == null) {
                    instance = new JobPositionRepository(context);
                }
            }
        }
        return instance;
    }

    /**
     * No dao is set here; only the Context constructor assigns it.
     */
    public JobPositionRepository() {
    }

    public JobPositionRepository(Context context) {
        dao = AppDatabase.getInstance(context).getJobPositionDao();
    }

    public void prepare() {
    }

    public void cleanup() {
    }

    /**
     * 保存
     */
    public void saveItem(JobPositionItem jobPositionItem, Consumer consumer) {
        Observable.just(jobPositionItem).map(new Function<JobPositionItem, Boolean>() {
            @Override
            public Boolean apply(JobPositionItem s) throws Exception {
                // Inserts the captured jobPositionItem, which is the same object emitted as s.
                dao.insertJobPosition(jobPositionItem);
                return true;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer);
    }

    @Transaction
    public void saveAll(List<JobPositionItem> list, Consumer consumer) {
        Observable.just(list).map(new Function<List<JobPositionItem>, Boolean>() {
            @Override
            public Boolean apply(List<JobPositionItem> list) throws Exception {
                // The dao receives the whole list in one call.
                dao.insertJobPositions(list);
                return true;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer);
    }

    /**
     * 查询type
     */
    public void queryByType(String type, Consumer<List<JobPositionItem>> consumer) {
        // Observable.just rejects null in RxJava 3, so a null type throws on the calling thread
        // before any work is scheduled.
        Observable.just(type).map(new Function<String, List<JobPositionItem>>() {
            @Override
            public List<JobPositionItem> apply(String type) throws Exception {
                List<JobPositionItem> charts = dao.getJobPositionsByType(type);
                // A null dao result is swapped for an empty list because map may not emit null.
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
    public void deleteByType(String type, Consumer consumer) {
        Observable.just(type).map(new Function<String, Boolean>() {
            @Override
            public Boolean apply(String type) throws Exception {
                // Runs the dao's deleteByType on io, then emits true once it returns.
                dao.deleteByType(type);
                return true;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer);
    }

}
