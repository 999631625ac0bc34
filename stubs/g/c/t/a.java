// Stand-in for RxJava 2's shrunk Schedulers `g.c.t.a`; hands on to io.reactivex.schedulers.Schedulers.
package g.c.t;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class a {
    /** io */
    public static Scheduler b() {
        return Schedulers.io();
    }
}
