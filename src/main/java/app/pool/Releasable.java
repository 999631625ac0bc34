package app.pool;

/**
 * Tracks whether a pooled instance has been released.
 */
public abstract class Releasable {

    /**
     * Default implementation of {@link Releasable} backed by a volatile flag.
     */
    public static class ReleasableImpl extends Releasable {
        /**
         * Volatile so that a flag set on one thread is seen by checks on another.
         */
        public volatile boolean released;

        public ReleasableImpl() {
        }

        @Override
        public void throwIfReleased() {
            // Throws IllegalStateException while released; FactoryPool.acquire clears the flag when it
            // hands the instance out again.
            if (released) {
                throw new IllegalStateException("Already released");
            }
        }

        @Override
        public void setReleased(boolean released) {
            this.released = released;
        }
    }

    /**
     * Creates an instance of {@link Releasable}.
     */
    public static Releasable create() {
        // Starts not released, because the field defaults to false.
        return new ReleasableImpl();
    }

    public Releasable() {
    }

    /**
     * Throws if the instance is recycled.
     */
    public abstract void throwIfReleased();

    /**
     * Updates the state of this instance.
     *
     * @param released {@code true} if recycled, {@code false} otherwise
     */
    public abstract void setReleased(boolean released);
}
