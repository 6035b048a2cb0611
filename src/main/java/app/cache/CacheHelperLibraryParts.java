package app.cache;

import io.sentry.SentryLevel;

import logging.Logger2;

import storage.SqlStore;

/**
 * Library code that R8 had merged into CacheHelper: Sentry's cache-directory check (Sentry is not in
 * the build) and a SQLite store's "cursor has rows" function with its shared instance (the store's
 * library is not identified). This stays out of the build, kept as the first commit wrote it
 * (INSTANCE there was a CacheHelper).
 */
public final class CacheHelperLibraryParts implements SqlStore.Function {

/**
 * Stateless, so the single shared INSTANCE can serve every SqlStore caller.
 */
    public static final CacheHelper INSTANCE = new CacheHelper();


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
