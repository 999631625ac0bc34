// Stand-in for AndroidX core's synchronized pool under its shrunk name; hands on to
// androidx.core.util.Pools.SynchronizedPool.
package d.j.j;

import androidx.core.util.Pools;

public class g_2<T> implements e_2<T> {
    private final Pools.SynchronizedPool<T> pool;

    public g_2(int maxPoolSize) {
        pool = new Pools.SynchronizedPool<>(maxPoolSize);
    }

    @Override
    public T a() {
        return pool.acquire();
    }

    @Override
    public boolean b(T instance) {
        return pool.release(instance);
    }
}
