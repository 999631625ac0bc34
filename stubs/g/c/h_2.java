// Stand-in for RxJava 2's shrunk ObservableSource `g.c.h_2`; it is an io.reactivex.ObservableSource.
package g.c;

public interface h_2<T> extends io.reactivex.ObservableSource<T> {
}
