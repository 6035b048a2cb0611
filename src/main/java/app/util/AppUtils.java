/*
 * Bundles unrelated static helpers that share no state, so each can be called alone in any order.
 * Some build text: durations, 12-hour to 24-hour times, digit conversion and locale lookup by
 * language name. Some wrap kotlinx.coroutines builders so that Java callers can pass contexts,
 * start modes and blocks directly. Others deal with Room and SQLite: dropping FTS sync triggers,
 * copying windowed query cursors into memory, and reading the user version from a database file
 * header. The coroutine and file helpers use sneakyThrow to rethrow failures without declaring
 * checked exceptions.
 */
package app.util;

import android.content.Context;
import android.content.res.Resources;
import android.database.AbstractWindowedCursor;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.os.Build;
import android.text.TextUtils;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.intrinsics.UndispatchedKt;
import kotlinx.coroutines.intrinsics.CancellableKt;

import kotlin.collections.builders.ListBuilder;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import kotlin.jvm.functions.Function2;

import kotlin.io.CloseableKt;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.DispatchedCoroutine;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.UndispatchedCoroutine;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.PermissionChecker;

import androidx.room.RoomDatabase;

import kotlinx.coroutines.internal.ScopeCoroutine;
import kotlinx.coroutines.internal.ThreadContextKt;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;

import kotlin.text.StringsKt;

/**
 * Static helpers for formatting, coroutines and Room/SQLite.
 */
public final class AppUtils {
    /**
     * Single shared instance; every helper is static, so it carries no state.
     */
    public static final AppUtils INSTANCE = new AppUtils();

    public static final boolean isMarshmallowOrLater() {
        return Build.VERSION.SDK_INT > 22;
    }

    public static final boolean isQOrLater() {
        return Build.VERSION.SDK_INT > 28;
    }

    /**
     * A result of 0 is PackageManager.PERMISSION_GRANTED; any denial code gives false.
     */
    public static boolean hasPermission(Context $this$hasPermission, String permission) {
        return PermissionChecker.checkSelfPermission($this$hasPermission, permission) == 0;
    }

    /**
     * Splits the seconds into hours, minutes and seconds; for example 3725 gives 1, 2 and 5. A
     * non-null format receives those three values in that order; otherwise the output is
     * "01:02:05", or "02:05" when there is no whole hour.
     */
    public static final String formatDuration(long totalSeconds, String format) {
        long h = totalSeconds / 3600;
        long remainder = totalSeconds % 3600;
        long minutes = remainder / 60;
        long remainingSeconds = totalSeconds % 60;
        // Only used as the message for the not-null checks below.
        String str = "format(locale, format, *args)";
        if (format != null) {
            String format2 = String.format(Locale.ENGLISH, format, Arrays.copyOf(new Object[]{Long.valueOf(h), Long.valueOf(minutes), Long.valueOf(remainingSeconds)}, 3));
            Intrinsics.checkNotNullExpressionValue(format2, str);
            return format2;
        } else if (h > 0) {
            String format3 = String.format(Locale.ENGLISH, "%02d:%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(h), Long.valueOf(minutes), Long.valueOf(remainingSeconds)}, 3));
            Intrinsics.checkNotNullExpressionValue(format3, str);
            return format3;
        } else {
            String format4 = String.format(Locale.ENGLISH, "%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(minutes), Long.valueOf(remainingSeconds)}, 2));
            Intrinsics.checkNotNullExpressionValue(format4, str);
            return format4;
        }
    }

    /**
     * Scales by 10, rounds half up with Math.round, then scales back: 3.14159 becomes 31.4159,
     * then 31, then 3.1, and -0.25 becomes -2.5, then -2, then -0.2.
     */
    public static final double roundToOneDecimal(double value) {
        double multiplicationFactor = (long) Math.pow(10.0d, 1);
        return ((double) Math.round(value * multiplicationFactor)) / multiplicationFactor;
    }

    /**
     * The cast requires the framework-backed implementation; any other SupportSQLiteDatabase
     * raises ClassCastException.
     */
    public static final void dropFtsSyncTriggers(SupportSQLiteDatabase $this$dropFtsSyncTriggers) {
        ListBuilder triggers = new ListBuilder<>();
        FrameworkSQLiteDatabase db = (FrameworkSQLiteDatabase) $this$dropFtsSyncTriggers;
        // All trigger names are gathered first and the cursor is closed before any DROP, so no
        // cursor over sqlite_master is open while it changes.
        Cursor cursor = db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
            while (cursor.moveToNext()) {
                triggers.add(cursor.getString(0));
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseableKt.closeFinally(cursor, th);
            }
        }
        CloseableKt.closeFinally(cursor, null);
        for (String triggerName : (List<String>) CollectionsKt.build(triggers)) {
            Intrinsics.checkNotNullExpressionValue(triggerName, "triggerName");
            // Case-sensitive prefix test, so only Room's FTS content-sync triggers are dropped.
            if (StringsKt.startsWith(triggerName, "room_fts_content_sync_", false)) {
                db.execSQL("DROP TRIGGER IF EXISTS " + triggerName);
            }
        }
    }

    /**
     * True only for text that parses as a Java int: "-5" and "+5" pass, while "1.5", "" and
     * "2147483648" (beyond int range) give false.
     */
    public static final boolean isNumeric(String $this$isNumeric) {
        if ($this$isNumeric != null && $this$isNumeric.length() != 0) {
            try {
                Integer.parseInt($this$isNumeric);
                return true;
            } catch (NumberFormatException e) {
                return false;
            }
        }
        return false;
    }

    /**
     * Turns "h:mm AM" or "h:mm PM" into 24-hour form without padding the hour: "7:30 PM" gives
     * "19:30" and "12:05 AM" gives "0:05".
     */
    public static final String to24HourTime(String time) {
        String colon = ":";
        String str = " ";
        List tokens = StringsKt.split(time, new String[]{colon}, false, 0);
        // With no colon the split yields a single token, and the result is an empty string.
        if (tokens.size() <= 1) {
            return "";
        }
        List minuteParts = StringsKt.split((CharSequence) tokens.get(1), new String[]{str}, false, 0);
        int hour = Integer.parseInt((String) tokens.get(0));
        String minute = (String) minuteParts.get(0);
        // The suffix match is exact and case-sensitive; any other suffix leaves the hour
        // unchanged, so "12:00 PM" stays "12:00".
        if (Intrinsics.areEqual(minuteParts.get(1), "PM") && hour != 12) {
            hour += 12;
        } else if (Intrinsics.areEqual(minuteParts.get(1), "AM") && hour == 12) {
            hour = 0;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(hour);
        sb.append(colon);
        sb.append(minute);
        return sb.toString();
    }

    /**
     * Each Unicode digit, for example an Arabic-Indic one, is replaced by its numeric value
     * written in ASCII; all other characters are copied unchanged.
     */
    public static final String toWesternDigits(String arabicStr) {
        Intrinsics.checkNotNullParameter(arabicStr, "arabicStr");
        char[] $this$toCharArray = arabicStr.toCharArray();
        Intrinsics.checkNotNullExpressionValue($this$toCharArray, "this as java.lang.String).toCharArray()");
        StringBuilder sb = new StringBuilder();
        char[] cArr = $this$toCharArray;
        int length = cArr.length;
        int i = 0;
        while (i < length) {
            char c = cArr[i];
            if (Character.isDigit(c)) {
                // append(int) writes the value in decimal, so each digit becomes one ASCII
                // character.
                sb.append(Character.getNumericValue(c));
            } else if (c == 1643) {
                // Arabic decimal separator
                sb.append(".");
            } else {
                sb.append(c);
            }
            i++;
        }
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "sb.toString()");
        return sb2;
    }

    /**
     * A null name makes the string switch throw NullPointerException; any unknown name falls
     * through to English.
     */
    public static final Locale localeForName(String $this$localeForName) {
        switch ($this$localeForName) {
            case "Chinese":
                Locale chinese = Locale.CHINESE;
                Intrinsics.checkNotNullExpressionValue(chinese, "CHINESE");
                return chinese;
            case "Russian":
                // Russian and Spanish carry a country code; the other names map to language-only
                // constants.
                return new Locale("ru", "RU");
            case "Japanese":
                Locale japanese = Locale.JAPANESE;
                Intrinsics.checkNotNullExpressionValue(japanese, "JAPANESE");
                return japanese;
            case "Italian":
                Locale italian = Locale.ITALIAN;
                Intrinsics.checkNotNullExpressionValue(italian, "ITALIAN");
                return italian;
            case "Spanish":
                return new Locale("es", "MX");
            case "English":
                Locale english = Locale.ENGLISH;
                Intrinsics.checkNotNullExpressionValue(english, "ENGLISH");
                return english;
            case "French":
                Locale french = Locale.FRENCH;
                Intrinsics.checkNotNullExpressionValue(french, "FRENCH");
                return french;
            case "German":
                Locale german = Locale.GERMAN;
                Intrinsics.checkNotNullExpressionValue(german, "GERMAN");
                return german;
            default:
                break;
        }
        Locale fallback = Locale.ENGLISH;
        Intrinsics.checkNotNullExpressionValue(fallback, "ENGLISH");
        return fallback;
    }

    /**
     * Blocks the calling thread and returns the block's result; any failure is rethrown unchanged
     * through sneakyThrow.
     */
    public static Object runBlocking(Function2 function2) {
        try {
            EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
            // The block runs on an event loop of this thread until it completes.
            return BuildersKt.runBlocking(emptyContext, function2);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Follows withContext: it merges the given context into the caller's and picks one of three
     * ways to start the block, based on what changed. The result is either the block's value or
     * the suspension marker when the block has not yet finished.
     */
    public static final Object withContextScope(CoroutineContext context, Function2 function2, Continuation continuation) {
        Object obj;
        Continuation ucont = continuation;
        CoroutineContext oldContext = ucont.getContext();
        CoroutineContext newContext = CoroutineContextKt.newCoroutineContext(oldContext, context);
        // Throws at once if the merged context's job is already cancelled, before the block
        // starts.
        JobKt.ensureActive(newContext);
        // Nothing changed, so the block runs directly in a scope coroutine on the current frame.
        if (newContext == oldContext) {
            ScopeCoroutine coroutine = new ScopeCoroutine<>(newContext, ucont);
            obj = UndispatchedKt.startUndispatchedOrReturn(coroutine, coroutine, function2);
        } else {
            ContinuationInterceptor.Key key = ContinuationInterceptor.Key;
            if (Intrinsics.areEqual(newContext.get(key), oldContext.get(key))) {
                // Same dispatcher: start in place with the new thread context.
                UndispatchedCoroutine coroutine2 = new UndispatchedCoroutine<>(newContext, ucont);
                Object threadState = ThreadContextKt.updateThreadContext(newContext, null);
                try {
                    obj = UndispatchedKt.startUndispatchedOrReturn(coroutine2, coroutine2, function2);
                } finally {
                    // Restores the caller's thread context even when the block throws or suspends.
                    ThreadContextKt.restoreThreadContext(newContext, threadState);
                }
            } else {
                // The dispatcher differs, so the block is dispatched and may suspend until it
                // resumes on the other dispatcher.
                DispatchedCoroutine coroutine3 = new DispatchedCoroutine<>(newContext, ucont);
                CancellableKt.startCoroutineCancellable(function2, coroutine3, coroutine3, null);
                obj = coroutine3.getResult$kotlinx_coroutines_core();
            }
        }
        return obj;
    }

    /**
     * Treats from and to as parallel arrays and returns the to entry for the first from entry
     * equal to the receiver. A null receiver matches a null key. Pairs beyond the shorter array
     * are ignored, and null is returned when no key matches.
     */
    public static String lookupMappedValue(String $this$lookupMappedValue, String[] from, String[] to) {
        int minSize = Math.min(from.length, to.length);
        for (int index = 0; index < minSize; index++) {
            String key = from[index];
            if ($this$lookupMappedValue == null && key == null || $this$lookupMappedValue != null && $this$lookupMappedValue.equals(key)) {
                return to[index];
            }
        }
        return null;
    }

    public static String getGoogleAppId(Context $this$getGoogleAppId, String $this$googleAppId) {
        Objects.requireNonNull($this$getGoogleAppId, "null reference");
        Resources resources = $this$getGoogleAppId.getResources();
        // Looks up the string resource "google_app_id" in the given package; a null or empty
        // package name falls back to the context's own package.
        int googleAppIdResId = resources.getIdentifier("google_app_id", "string", TextUtils.isEmpty($this$googleAppId) ? $this$getGoogleAppId.getPackageName() : $this$googleAppId);
        // getIdentifier returns 0 when no such resource exists.
        if (googleAppIdResId == 0) {
            return null;
        }
        try {
            return resources.getString(googleAppIdResId);
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    /**
     * Returns Room's cursor unchanged unless maybeCopy is set and the cursor is windowed. In that
     * case the rows may be copied into a MatrixCursor so that they are all held in memory.
     */
    public static final Cursor queryNonWindowedCursor(RoomDatabase db, SupportSQLiteQuery sqLiteQuery, boolean maybeCopy) {
        int n = 0;
        Intrinsics.checkNotNullParameter(db, "db");
        Intrinsics.checkNotNullParameter(sqLiteQuery, "sqLiteQuery");
        Cursor c = db.query(sqLiteQuery, null);
        if (!maybeCopy || !(c instanceof AbstractWindowedCursor)) {
            return c;
        }
        AbstractWindowedCursor bwc = (AbstractWindowedCursor) c;
        boolean justCopy = false;
        // getCount is read before the window size, since the window row count is compared against
        // it.
        int count = bwc.getCount();
        if (bwc.hasWindow()) {
            n = bwc.getWindow().getNumRows();
        } else {
            n = count;
        }
        boolean sdkIsUnderN = Build.VERSION.SDK_INT < 23;
        // Copies when the window holds fewer rows than the full result, or on an SDK level below
        // 23; otherwise the windowed cursor is returned as is.
        if (n < count || sdkIsUnderN) {
            justCopy = true;
        }
        if (!justCopy) {
            return c;
        }
        Intrinsics.checkNotNullParameter(c, "c");
        MatrixCursor matrixCursor;
        try {
            matrixCursor = new MatrixCursor(c.getColumnNames(), c.getCount());
            Cursor cursor = c;
            while (cursor.moveToNext()) {
                Object[] values = new Object[cursor.getColumnCount()];
                int columnCount = cursor.getColumnCount();
                for (int i = 0; i < columnCount; i++) {
                    // The cases follow Cursor's FIELD_TYPE constants for null, integer, float,
                    // string and blob, so each value keeps its SQLite type in the copy.
                    switch (cursor.getType(i)) {
                        case 0:
                            values[i] = null;
                            break;
                        case 1:
                            values[i] = Long.valueOf(cursor.getLong(i));
                            break;
                        case 2:
                            values[i] = Double.valueOf(cursor.getDouble(i));
                            break;
                        case 3:
                            values[i] = cursor.getString(i);
                            break;
                        case 4:
                            values[i] = cursor.getBlob(i);
                            break;
                        default:
                            throw new IllegalStateException();
                    }
                }
                matrixCursor.addRow(values);
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseableKt.closeFinally(c, th);
            }
        }
        // The source cursor is always closed, so the caller owns only the returned MatrixCursor.
        CloseableKt.closeFinally(c, null);
        return matrixCursor;
    }

    /**
     * Reads the four bytes as a big-endian int, which is ByteBuffer's default order and matches
     * the SQLite header. A short read or any I/O failure is rethrown without being declared.
     */
    public static final int readVersion(File file) {
        try {
            FileChannel channel = new FileInputStream(file).getChannel();
            int version;
            try {
                ByteBuffer buffer = ByteBuffer.allocate(4);
                // The SQLite header keeps the user version at byte offset 60.
                channel.tryLock(60L, 4L, true);
                channel.position(60L);
                if (channel.read(buffer) != 4) {
                    throw new IOException("Bad database header, unable to read 4 bytes at offset 60");
                }
                ((Buffer) buffer).rewind();
                version = buffer.getInt();
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    CloseableKt.closeFinally(channel, th);
                }
            }
            CloseableKt.closeFinally(channel, null);
            return version;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Bit 1 of defaults selects the empty context, bit 2 the default start mode.
    public static Deferred launchCoroutine(CoroutineScope $deferred, CoroutineContext context, int start, Function2 function2, int defaults) {
        // Follows Kotlin's default-argument mask: when a bit is set, the value passed in is
        // ignored.
        if ((defaults & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((defaults & 2) != 0) {
            start = 1;
        }
        // A start of 0 has no matching mode, so "throw null" raises a NullPointerException.
        if (start == 0) {
            throw null;
        }
        // Start modes count from 1: 1 is the default start, 2 the lazy one.
        Deferred deferred = BuildersKt.async($deferred, context, CoroutineStart.values()[start - 1], function2);
        return deferred;
    }

    // Bit 1 of defaults selects the empty context, bit 2 the default start mode.
    public static Job startCoroutine(CoroutineScope $newCoroutine, CoroutineContext context, int start, Function2 function2, int defaults) {
        if ((defaults & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((defaults & 2) != 0) {
            start = 1;
        }
        if (start == 0) {
            throw null;
        }
        // The start value minus one indexes CoroutineStart, in the order DEFAULT, LAZY, ATOMIC,
        // UNDISPATCHED.
        Job coroutine = BuildersKt.launch($newCoroutine, context, CoroutineStart.values()[start - 1], function2);
        return coroutine;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
