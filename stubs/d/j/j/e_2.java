// Stand-in for AndroidX core's object pool interface (androidx.core.util.Pools.Pool) under its
// shrunk name: a() acquires, b() releases.
package d.j.j;

public interface e_2<T> {
    T a();

    boolean b(T instance);
}
