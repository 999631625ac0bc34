// Stand-in for RxJava 2's shrunk Observable `g.c.e_2`: a subclass of io.reactivex.Observable over a source,
// with the shrunk members the app calls handing on to io.reactivex.Observable's operators.
package g.c;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

/**
 * Wraps any ObservableSource and subscribes observers straight to it. compose, subscribeOn,
 * observeOn and map each wrap their RxJava result in a new e_2, and subscribe(j_2) adapts the
 * shrunk observer by passing each callback on.
 */
public class e_2<T> extends Observable<T> implements h_2<T> {
    private final ObservableSource<T> source;

    public e_2(ObservableSource<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        source.subscribe(observer);
    }

    /** compose */
    public <R> e_2<R> c(i_2<? super T, ? extends R> transformer) {
        return compose(transformer);
    }

    @SuppressWarnings("unchecked")
    public <R> e_2<R> compose(i_2<? super T, ? extends R> transformer) {
        h_2<R> result = ((i_2<T, R>) transformer).a(this);
        return result instanceof e_2 ? (e_2<R>) result : new e_2<>(result);
    }

    /** subscribe */
    public void a(j_2<? super T> observer) {
        subscribe(observer);
    }

    public void subscribe(j_2<? super T> observer) {
        subscribe(new Observer<T>() {
            @Override
            public void onSubscribe(Disposable d) {
                observer.d(d);
            }

            @Override
            public void onNext(T t) {
                observer.b(t);
            }

            @Override
            public void onError(Throwable e) {
                observer.onError(e);
            }

            @Override
            public void onComplete() {
                observer.onComplete();
            }
        });
    }

    /** subscribeOn */
    public e_2<T> w(Scheduler scheduler) {
        return new e_2<>(subscribeOn(scheduler));
    }

    /** observeOn */
    public e_2<T> m(Scheduler scheduler) {
        return new e_2<>(observeOn(scheduler));
    }

    /** map */
    public <R> e_2<R> l(Function<? super T, ? extends R> mapper) {
        return new e_2<>(map(mapper));
    }
}
