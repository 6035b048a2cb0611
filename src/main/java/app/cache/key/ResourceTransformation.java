package app.cache.key;

import android.content.Context;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;

/**
 * A transformation of a resource that also serves as a cache key.
 *
 * @param <T> The type of resource that will be modified.
 */
public interface ResourceTransformation<T> extends Key {

    /**
     * Implementations also supply the Key digest, since the transformation itself is the cache
     * key.
     */
    Resource<T> transform(Context context,
                          Resource<T> resource, int outWidth, int outHeight);
}
