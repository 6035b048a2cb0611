/*
 * Acts as a Glide disk cache key built from option-to-value pairs. Each option writes its own key
 * bytes and value into the digest through its updater. Lookups fall back to the option's default
 * value, and equality and hashing come from the map contents.
 */
package app.cache.key;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.CachedHashCodeArrayMap;

import java.security.MessageDigest;

public final class CacheOptions implements Key {
    /**
     * Options compare by key string alone, so two options sharing a key replace each other here.
     */
    public final CachedHashCodeArrayMap<CacheOption<?>, Object> values = new CachedHashCodeArrayMap<>();

    @SuppressWarnings("unchecked")
    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        for (int i = 0; i < values.size(); i++) {
            CacheOption<?> key = values.keyAt(i);
            Object value = values.valueAt(i);
            // This unchecked cast holds only if each value was stored under an option of the
            // matching type.
            CacheOption.Updater<Object> updater = (CacheOption.Updater<Object>) key.updater;
            // Key bytes are encoded lazily and cached on the option
            if (key.keyBytes == null) {
                // The field is volatile, so a race between threads only means the same string is
                // encoded twice.
                key.keyBytes = key.key.getBytes(Key.CHARSET);
            }
            updater.update(key.keyBytes, value, messageDigest);
        }
    }

    @SuppressWarnings("unchecked")
    public <T> T get(CacheOption<T> option) {
        // containsKey is checked first so that a value stored as null comes back as null instead
        // of the option's default.
        return values.containsKey(option)
                ? (T) values.getOrDefault(option, null) : option.value;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof CacheOptions) {
            CacheOptions other = (CacheOptions) o;
            return values.equals(other.values);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return "Options{"
                + "values=" + values
                + '}';
    }

    public void putAll(CacheOptions other) {
        // Entries from other overwrite any entries here with an equal option key. The cast selects
        // the SimpleArrayMap overload of putAll.
        values.putAll((androidx.collection.SimpleArrayMap<CacheOption<?>, Object>) other.values);
    }
}
