/*
 * Gives access to stored users through the UserDao from AppDatabase. Each async method runs its
 * DAO work on the RxJava io scheduler and hands the result to the caller's observer on the Android
 * main thread. saveUser also starts the IM login once an insert succeeds, so callers get login as
 * a side effect of saving. Use the shared instance from getInstance so that all callers work
 * against one DAO.
 */
package app.repository;

import android.content.Context;

import com.galtaro.jiws.db.base.AppDatabase;
import com.galtaro.device.utils.ImHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

import app.chart.dao.UserDao;
import app.entity.UserEntity;

public class UserRepository {
    public UserDao dao;

    /**
     * volatile lets other threads see a fully built instance in the double-checked getInstance.
     */
    public static volatile UserRepository instance;

    /**
     * Leaves dao null, so every DAO-backed method would throw until dao is assigned.
     */
    public UserRepository() {

    }

    public UserRepository(Context context) {
        AppDatabase db = AppDatabase.getInstance(context);
        dao = db.getUserDao();
    }

    /**
     * Double-checked locking: the first call builds the instance under the class lock, and later
     * calls skip the lock. The first caller's context is the one used to open the database.
     */
    public static UserRepository getInstance(Context context) {
        if (null == instance) {
            synchronized (UserRepository.class) {
                if (null == instance) {
                    instance = new UserRepository(context);
                }
            }
        }

        return instance;
    }

    public final Boolean clearUsers() throws Exception {
        dao.deleteAll();
        return true;
    }

    /**
     * fromCallable defers clearUsers until subscription, so deleteAll runs on the io thread and
     * the result comes back on the main thread.
     */
    public void clearAsync(Consumer<Boolean> observer) {
        Observable.fromCallable(this::clearUsers)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(observer);
    }

    public void reset() {
    }

    public void getAllUsers(Observer observer) {
        // The single placeholder item makes map run once, which performs the DAO query on the io
        // thread.
        Observable.just("")
                .map(new Function<String, List<UserEntity>>() {
                    @Override
                    public List<UserEntity> apply(String s) throws Exception {
                        return dao.getAllUsers();
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /**
     * If getLatestUser returns null, RxJava 3 turns the null mapper result into a
     * NullPointerException, which reaches the error consumer.
     */
    public void getCurrentUser(Consumer<UserEntity> observer, Consumer<Throwable> error) {
        Observable.just("")
                .map(new Function<String, UserEntity>() {
                    @Override
                    public UserEntity apply(String s) throws Exception {
                        return dao.getLatestUser();
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer, error);
    }

    public void saveUser(UserEntity user, Consumer<Boolean> observer) {
        Observable.just(user)
                .map(new Function<UserEntity, Boolean>() {
                    @Override
                    public Boolean apply(UserEntity s) throws Exception {
                        // deleteAll runs before the insert, which clears earlier rows first. The
                        // IM login starts only when the returned row id is positive, and that same
                        // check becomes the Boolean result.
                        if (null != user) {
                            dao.deleteAll();
                            long id = dao.insertUser(user);
                            if (id > 0) {
                                ImHelper.login(user.imUserId, user.imUserSig);
                            }
                            return id > 0;
                        } else {
                            return false;
                        }
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /**
     * Updates the stored IM id and signature for the row given by user.rowId. The mapper always
     * emits true, whether or not a row matched.
     */
    public void saveProfile(UserEntity user, Consumer<Boolean> observer) {
        Observable.just(user)
                .map(new Function<UserEntity, Boolean>() {
                    @Override
                    public Boolean apply(UserEntity user) throws Throwable {
                        dao.getLatestUser();
                        dao.updateImIds(user.imUserId, user.imUserSig, user.rowId);
                        // RxJava does not allow a mapper to return null
                        return true;
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

}
