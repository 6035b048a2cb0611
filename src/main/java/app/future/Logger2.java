/*
 * Provides a lazily created process-wide logger and a tag helper; the default implementation
 * forwards to Android's Log only for levels at or above its minimum.
 */
package app.future;

import android.util.Log;

public abstract class Logger2 {
    private static final String PREFIX = "WM-";
    public static final Object lock = new Object();
    public static volatile Logger2 instance = null;

    public static Logger2 getInstance() {
        synchronized (lock) {
            // Created under the lock on the first call; the default minimum of 3 equals Log.DEBUG,
            // so every level this class offers is printed.
            if (instance == null) {
                instance = new LogcatLogger(3);
            }
            return instance;
        }
    }

    /**
     * Adds the prefix and cuts the tag to its first 20 characters, so results are at most 23
     * characters, the classic Android tag length limit. Example: a 25-character tag keeps only its
     * first 20 characters after the prefix.
     */
    public static String tagWithPrefix(String tag) {
        int tagLength = tag.length();
        StringBuilder builder = new StringBuilder(23);
        builder.append(PREFIX);
        if (tagLength >= 20) {
            builder.append(tag.substring(0, 20));
        } else {
            builder.append(tag);
        }
        return builder.toString();
    }

    public abstract void debug(String tag, String message);
    public abstract void debug(String tag, String message, Throwable throwable);
    public abstract void error(String tag, String message);
    public abstract void error(String tag, String message, Throwable throwable);
    public abstract void info(String tag, String message);
    public abstract void warning(String tag, String message);

    public static final class LogcatLogger extends Logger2 {
        /**
         * An Android Log priority; a message prints only when this value is less than or equal to
         * the message's level, e.g. minLevel 5 (Log.WARN) drops debug and info messages.
         */
        public final int minLevel;

        public LogcatLogger(int minLevel) {
            this.minLevel = minLevel;
        }

        @Override
        public final void debug(String tag, String message) {
            if (minLevel <= Log.DEBUG) {
                Log.d(tag, message);
            }
        }

        @Override
        public final void debug(String tag, String message, Throwable throwable) {
            if (minLevel <= Log.DEBUG) {
                Log.d(tag, message, throwable);
            }
        }

        @Override
        public final void error(String tag, String message) {
            if (minLevel <= Log.ERROR) {
                Log.e(tag, message);
            }
        }

        @Override
        public final void error(String tag, String message, Throwable throwable) {
            if (minLevel <= Log.ERROR) {
                Log.e(tag, message, throwable);
            }
        }

        @Override
        public final void info(String tag, String message) {
            if (minLevel <= Log.INFO) {
                Log.i(tag, message);
            }
        }

        @Override
        public final void warning(String tag, String message) {
            if (minLevel <= Log.WARN) {
                Log.w(tag, message);
            }
        }
    }
}
