package app.db;

/**
 * Null passes silently, so callers continue only when the value is null.
 */
public final class CastChecker {
    // Throws a ClassCastException for any non-null value.
    public static void assertNull(Object obj) {
        if (obj == null) {
            return;
        }
        throw new ClassCastException();
    }
}
