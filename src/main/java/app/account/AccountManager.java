/*
 * Keeps the logged-in user in a static cache backed by the ObjectBox box of UserBean.
 * getCurrentUser fills the cache from the first stored row on first use, saveUser replaces the
 * cache and writes the bean, and clearCurrentUser calls the bean's deleteInDb and empties the
 * cache. logout sends the server logout request and clears the user and closes the given activity
 * once a response arrives. It also reads the app's version name from the PackageManager.
 */
package app.account;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.brivofen.ioc.App;
import com.brivofen.ioc.base.BaseActivity;
import com.brivofen.ioc.ui.login_register.UserBean;
import com.xuexiang.xutil.tip.ToastUtils;

import app.net.envelope.ApiClient;
import app.net.envelope.LoadingObserver;
import app.net.envelope.RxSchedulers;

import io.objectbox.Box;

import io.objectbox.exception.DbException;

/**
 * 登录用户管理
 */

public class AccountManager {
    /**
     * Shared across callers; null means not loaded yet or logged out, and getCurrentUser then
     * queries the database again.
     */
    public static UserBean currentUser;

    /**
     * 清除当前登录用户信息
     */
    public static void clearCurrentUser() {
        if (currentUser != null) {
            // deleteInDb must run before the reference is dropped, because nothing else here holds
            // the bean afterwards.
            currentUser.deleteInDb();
            currentUser = null;
        }
    }

    /**
     * Returns the current user, loading it from the database when not cached.
     */
    public static UserBean getCurrentUser() {
        // The database is queried only while the cache is empty; a cached user is returned without
        // touching the box.
        if (currentUser == null) {
            Box<UserBean> box = App.Companion.getApp().getBoxStore().boxFor(UserBean.class);
            try {
                // Takes the first UserBean with no filter, so one stored user is expected; an
                // empty box yields null and leaves the cache empty.
                UserBean user = box.query().build().findFirst();
                if (user == null) {
                    return null;
                }
                currentUser = user;
            } catch (DbException e) {
                // On a database exception the cache stays null and every UserBean row is removed,
                // so the next call finds an empty box and returns null.
                currentUser = null;
                box.removeAll();
            }
        }
        return currentUser;
    }

    /**
     * 获取版本名称
     */
    public static String getVersionName() throws PackageManager.NameNotFoundException {
        PackageManager manager = App.Companion.getApp().getPackageManager();
        // Flag 0 asks for no extra package data; a NameNotFoundException goes to the caller.
        PackageInfo info = manager.getPackageInfo(App.Companion.getApp().getPackageName(), 0);
        return info.versionName;
    }

    /**
     * 保存登录用户信息
     */
    public static void saveUser(UserBean userBean) {
        // A null bean is ignored and the previously cached user stays.
        if (userBean == null) {
            return;
        }
        currentUser = userBean;
        // The id returned by saveToDb is written back onto the same instance that is now cached.
        userBean.setMId(userBean.saveToDb());
    }

    /**
     * 登出
     */
    public static void logout(BaseActivity activity) {
        ApiClient.getInstance().logout()
                .c(RxSchedulers.applySchedulers())
                .a(new LoadingObserver<Object>(activity, true) {
                    @Override
                    public void onNext(Object r) {
                        super.onNext(r);
                        // Local state is cleared in onNext, after a response arrives and after the
                        // parent's onNext has run.
                        clearCurrentUser();
                        // With a null activity the user is still cleared, but no toast is shown
                        // and nothing is finished.
                        if (activity != null) {
                            ToastUtils.toast("退出成功！");
                            activity.finish();
                        }
                    }
                });

    }


}
