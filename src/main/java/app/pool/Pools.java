package app.pool;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Public APIs for creating common pool implementations.
 */
public final class Pools {

    /**
     * 资源回收/重用接口
     */
    public interface Resetter<T> {
        /**
         * Called by FactoryPool.release on every release, before the instance goes back to the delegate
         * pool.
         */
        void reset(T object);
    }

    /**
     * 资源制造工厂
     */
    public interface Factory<T> {
        /**
         * Called by FactoryPool.acquire only when the delegate pool yields null.
         */
        T create();
    }

    /**
     * 没有回收行为的空的资源回收器
     */
    public static final Resetter<Object> noOpResetter =
            new Resetter<Object>() {
                // Ignores its argument, so this one shared instance can serve every type through
                // getNoOpResetter.
                @Override
                public void reset(Object object) {
                    // Do nothing.
                }
            };

    /**
     * Implemented by pooled objects that track whether they have been released.
     */
    public interface Poolable {

        /**
         * Returns the {@link Releasable} instance for this poolable object.
         */
        Releasable getReleasable();
    }

    /**
     * Returns a new {@link Factory} based pool wrapping the given delegate pool.
     *
     * @param <T>     The pooled type.
     * @param delegate The delegate pool
     * @param factory The factory to create new instances when none are available.
     */
    public static <T extends Poolable> androidx.core.util.Pools.Pool<T> createPool(
            androidx.core.util.Pools.Pool<T> delegate, Factory<T> factory) {
        // With the no-op resetter, released objects keep their state; only their Releasable flag
        // changes.
        return createPoolWithResetter(delegate, factory, Pools.<T>getNoOpResetter());
    }

    /**
     * Returns a {@link Factory} based pool wrapping the given delegate pool, using the given
     * {@link Resetter}.
     *
     * @param <T>     The pooled type.
     * @param delegate The delegate pool
     * @param factory The factory to create new instances when none are available.
     * @param resetter The resetter called when an item is released to the pool.
     */
    public static <T> androidx.core.util.Pools.Pool<T> createPoolWithResetter(
            androidx.core.util.Pools.Pool<T> delegate, Factory<T> factory, Resetter<T> resetter) {
        return new FactoryPool<>(delegate, factory, resetter);
    }

    /**
     * Returns the noop {@link Resetter}.
     *
     * @param <T> The pooled type.
     */
    public static <T> Resetter<T> getNoOpResetter() {
        // This unchecked cast holds because reset never touches its argument.
        return (Resetter<T>) noOpResetter;
    }

    /**
     * Returns a bounded {@link Factory} based pool with the given maximum size.
     *
     * @param <T>     The pooled type.
     * @param maxPoolSize The maximum pool size.
     * @param factory The factory to create new instances when none are available.
     */
    public static <T extends Poolable> androidx.core.util.Pools.Pool<T> createBoundedPool(
            int maxPoolSize,
            Factory<T> factory) {
        // maxPoolSize goes straight to the delegate; the factory supplies instances whenever the
        // delegate yields null.
        return createPool(
                new androidx.core.util.Pools.SynchronizedPool<>(maxPoolSize),
                factory);
    }

    /**
     * Returns a pool of at most 20 lists that are cleared when released.
     */
    public static <T> androidx.core.util.Pools.Pool<List<T>> createListPool() {
        // Same as createBoundedListPool(20).
        return createBoundedListPool(20);
    }

    /**
     * Each list is cleared on release, so a list taken from the pool again starts empty.
     */
    public static <T> androidx.core.util.Pools.Pool<List<T>> createBoundedListPool(int maxPoolSize) {
        androidx.core.util.Pools.Pool<List<T>> delegate = new androidx.core.util.Pools.SynchronizedPool<>(maxPoolSize);
        Pools.Factory<List<T>> factory = new Factory<List<T>>() {
            @Override
            public List<T> create() {
                return new ArrayList<T>();
            }
        };

        Pools.Resetter<List<T>> resetter = new Resetter<List<T>>() {
            @Override
            public void reset(List<T> ts) {
                ts.clear();
            }
        };

        return Pools.createPoolWithResetter(delegate, factory, resetter);
    }

    /**
     * Pool implementation based on a given factory and delegate pool.
     */
    public static final class FactoryPool<T> implements androidx.core.util.Pools.Pool<T> {
        public final Factory<T> factory;
        public final Resetter<T> resetter;
        public final androidx.core.util.Pools.Pool<T> pool;

        public FactoryPool(
                androidx.core.util.Pools.Pool<T> delegate, Factory<T> factory, Resetter<T> resetter) {
            this.pool = delegate;
            this.factory = factory;
            this.resetter = resetter;
        }

        /**
         * A null from the delegate triggers a new instance from the factory; logging happens only
         * when the "FactoryPools" tag is loggable at VERBOSE.
         */
        @Override
        public T acquire() {
            T result = pool.acquire();
            if (result == null) {
                result = factory.create();
                if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                    Log.v("FactoryPools", "Created new " + result.getClass());
                }
            }
            // Marks every Poolable it hands out as not released, whether reused or new.
            if (result instanceof Poolable) {
                ((Poolable) result).getReleasable().setReleased(false);
            }
            return result;
        }

        @Override
        public boolean release(T instance) {
            // The order is: mark released, then reset, then pass to the delegate. The delegate's
            // result is returned unchanged.
            if (instance instanceof Poolable) {
                ((Poolable) instance).getReleasable().setReleased(true);
            }
            resetter.reset(instance);
            return pool.release(instance);
        }
    }
}
