// Stand-in for RxJava 2's Consumer as the app names it in package g.c.p; it is an io.reactivex.functions.Consumer.
package g.c.p;

public interface Consumer<T> extends io.reactivex.functions.Consumer<T> {
}
