// Stand-in for RxJava 2's shrunk Observer `g.c.j_2`; e_2.subscribe hands it on as an io.reactivex.Observer.
package g.c;

public interface j_2<T> {
    /** onSubscribe */
    void d(io.reactivex.disposables.Disposable d);

    /** onNext */
    void b(T t);

    void onError(Throwable e);

    void onComplete();
}
