/*
 * Builds an i_2 whose a method takes the upstream e_2 and returns it after calling w with the
 * RxJava io scheduler and m with the Android main-thread scheduler.
 */
package app.net.envelope;

import g.c.h_2;
import g.c.i_2;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 切换线程
 */
public class RxSchedulers {
    public static  <T> i_2<T, T> applySchedulers() {
        return new i_2<T, T>() {
            @Override
            public h_2<T> a(g.c.e_2<T> upstream) {
                return upstream
                        .w(Schedulers.io())
                        .m(AndroidSchedulers.mainThread());
            }
        };
    }
}
