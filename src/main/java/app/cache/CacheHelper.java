package app.cache;

import io.sentry.SentryLevel;

import logging.Logger2;

import storage.SqlStore;

/**
 * Stateless, so the single shared INSTANCE can serve every SqlStore caller.
 */
public final class CacheHelper implements SqlStore.Function {

    public static final CacheHelper INSTANCE = new CacheHelper();

    /**
     * Plain concatenation with no separators added, so callers supply any slashes: "/c/" + "a/" +
     * "f" gives "/c/a/f".
     */
    public static String joinPaths(String cacheDirPath, String itemPath, String fieldName) {
        return cacheDirPath + itemPath + fieldName;
    }

    public static boolean isCacheDirDefined(String cacheDirPath, Logger2 logger) {
        // Null and empty both count as undefined and are logged at INFO, not treated as errors.
        if (cacheDirPath == null || cacheDirPath.isEmpty()) {
            logger.log(SentryLevel.INFO, "No cached dir path is defined in options.");
            return false;
        }
        return true;
    }

    @Override
    public Object apply(Object arg) {
        android.database.Cursor cursor = (android.database.Cursor) arg;
        tasks.TaskQueue taskQueue = SqlStore.taskQueue;
        return Boolean.valueOf(cursor.getCount() > 0);
    }
}
