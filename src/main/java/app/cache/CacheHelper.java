/*
 * Builds a path by plainly concatenating three strings, adding no separators.
 */
package app.cache;

public final class CacheHelper {

    public static String joinPaths(String cacheDirPath, String itemPath, String fieldName) {
        return cacheDirPath + itemPath + fieldName;
    }
}
