// Stand-in for RxAndroid's shrunk AndroidSchedulers `g.c.m.c.a`; hands on to io.reactivex.android.schedulers.AndroidSchedulers.
package g.c.m.c;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class a {
    /** mainThread */
    public static Scheduler a() {
        return AndroidSchedulers.mainThread();
    }
}
