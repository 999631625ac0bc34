// Stand-in for RxJava 2's shrunk CompositeDisposable `g.c.n.a`; hands on to io.reactivex.disposables.CompositeDisposable.
package g.c.n;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public final class a {
    private final CompositeDisposable raw = new CompositeDisposable();

    /** clear: disposes what it holds and stays usable */
    public void a() {
        raw.clear();
    }

    /** add */
    public boolean d(Disposable d) {
        return raw.add(d);
    }

    public boolean add(Disposable d) {
        return raw.add(d);
    }
}
