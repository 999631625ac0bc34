// Stand-in for RxJava 2's shrunk ObservableTransformer `g.c.i_2`; it is an io.reactivex.ObservableTransformer
// whose apply hands the upstream on to a() as an e_2.
package g.c;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

public interface i_2<Upstream, Downstream> extends ObservableTransformer<Upstream, Downstream> {
    /** apply */
    h_2<Downstream> a(e_2<Upstream> upstream);

    @Override
    default ObservableSource<Downstream> apply(Observable<Upstream> upstream) {
        return a(new e_2<>(upstream));
    }
}
