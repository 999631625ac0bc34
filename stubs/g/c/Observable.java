// Stand-in for RxJava 2's Observable as the app names it in package g.c; hands on to io.reactivex.Observable.create.
package g.c;

public final class Observable {
    public static <T> e_2<T> create(ObservableOnSubscribe<T> source) {
        return new e_2<>(io.reactivex.Observable.create(source));
    }
}
