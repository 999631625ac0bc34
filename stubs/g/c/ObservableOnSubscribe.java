// Stand-in for RxJava 2's ObservableOnSubscribe as the app names it in package g.c; it is an io.reactivex.ObservableOnSubscribe.
package g.c;

public interface ObservableOnSubscribe<T> extends io.reactivex.ObservableOnSubscribe<T> {
}
