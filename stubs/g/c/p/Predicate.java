// Stand-in for RxJava 2's Predicate as the app names it in package g.c.p; it is an io.reactivex.functions.Predicate.
package g.c.p;

public interface Predicate<T> extends io.reactivex.functions.Predicate<T> {
}
