/*
 * Process-wide access point for IndexHomeList rows through the ChartDao taken from AppDatabase.
 * Each public method wraps one dao call in an Observable that runs on the RxJava io scheduler and
 * delivers its result to the caller's Consumer on the Android main thread, so callers never touch
 * the database on the UI thread. Writes report true and queries report a list.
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

import app.chart.dao.ChartDao;

import app.entity.IndexHomeItem;

public class IndexHomeRepository {

    public static volatile IndexHomeRepository instance;

    public ChartDao dao;

    /**
     * Double-checked locking: the volatile field and the second null test inside the lock stop two
     * threads from each building an instance.
     */
    public static IndexHomeRepository getInstance(Context context) {
        if (instance == null) {
            synchronized (IndexHomeRepository.class) {
                if (instance == null) {
                    instance = new IndexHomeRepository(context);
                }
            }
        }
        return instance;
    }

    /**
     * Leaves dao null; only the Context constructor fetches it.
     */
    public IndexHomeRepository() {
    }

    public IndexHomeRepository(Context context) {
        dao = AppDatabase.getInstance(context).getChartDao();
    }

    public void prepare() {
    }

    public void cleanup() {
    }

    /**
     * 保存
     */
    public void saveItem(IndexHomeItem indexHomeItem, Consumer consumer) {
        // subscribeOn moves the insert onto the io scheduler and observeOn returns the true result
        // to the main thread; if the dao throws, the consumer is not called because no error
        // consumer is passed.
        Observable.just(indexHomeItem).map(new Function<IndexHomeItem, Boolean>() {
            @Override
            public Boolean apply(IndexHomeItem s) throws Exception {
                dao.insertChart(indexHomeItem);
                return true;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer);
    }

    @Transaction
    public void saveAll(List<IndexHomeItem> list, Consumer consumer) {
        Observable.just(list).map(new Function<List<IndexHomeItem>, Boolean>() {
            @Override
            public Boolean apply(List<IndexHomeItem> list) throws Exception {
                // The whole list goes to the dao in one call.
                dao.insertCharts(list);
                return true;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer);
    }

    /**
     * 查询type
     */
    public void queryByType(int type, Consumer<List<IndexHomeItem>> consumer) {
        Observable.just(type).map(new Function<Integer, List<IndexHomeItem>>() {
            @Override
            public List<IndexHomeItem> apply(Integer type) throws Exception {
                List<IndexHomeItem> charts = dao.getChartsByType(type);
                // RxJava 3 forbids map from returning null, so a null dao result becomes an empty
                // list.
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
                dao.deleteByType(type);
                return true;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer);
    }

}
