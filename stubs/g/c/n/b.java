// Stand-in for RxJava 2's shrunk Disposable `g.c.n.b`; it is an io.reactivex.disposables.Disposable.
package g.c.n;

public interface b extends io.reactivex.disposables.Disposable {
}
