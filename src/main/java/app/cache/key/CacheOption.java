package app.cache.key;

import android.text.TextUtils;

import java.security.MessageDigest;

/**
 * Options are equal and hash alike by key alone. Two options with one key but different values or
 * updaters count as the same map key.
 */
public final class CacheOption<T> {
    public static final Updater<Object> NO_OP_UPDATER = new Updater<Object>() {

        @Override
        public void update(byte[] keyBytes, Object value, MessageDigest messageDigest) {
            // Do nothing.
        }
    };

    public final String key;
    public final T value;
    public final Updater<T> updater;
    /**
     * CacheOptions fills this lazily; volatile, so another thread sees the written array.
     */
    public volatile byte[] keyBytes;

    public CacheOption(String key, T value, Updater<T> updater) {
        // TextUtils.isEmpty is also true for null, so both null and empty keys are rejected.
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException("Must not be null or empty");
        }
        this.key = key;
        this.value = value;
        this.updater = updater;
    }

    public static <T> CacheOption<T> of(String key, T value) {
        return new CacheOption<>(key, value, CacheOption.<T>noOpUpdater());
    }

    @SuppressWarnings("unchecked")
    private static <T> Updater<T> noOpUpdater() {
        // The unchecked cast holds because the no-op updater never reads its arguments.
        return (Updater<T>) NO_OP_UPDATER;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof CacheOption) {
            CacheOption<?> that = (CacheOption<?>) o;
            return key.equals(that.key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return "Option{"
                + "key='" + key + '\''
                + '}';
    }

    public interface Updater<T> {
        /**
         * Updates the given message digest for an option's key bytes and value.
         *
         * @param keyBytes        The key bytes for a given {@link CacheOption}.
         * @param value           The option's value.
         * @param messageDigest   The message digest to update.
         */
        void update(byte[] keyBytes, T value, MessageDigest messageDigest);
    }
}
