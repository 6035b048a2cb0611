/*
 * Stateless static helpers. They cover UTF-8 byte classification, a null check for strings, a
 * lenient "%s" formatter, and small coroutine utilities. The coroutine utilities start a coroutine
 * with failure forwarded to its completion, create a parentless job, and cancel or check the Job
 * found in a context. No helper shares state with another.
 */
package app.nav;

import kotlin.ResultKt;

import kotlinx.coroutines.internal.DispatchedContinuationKt;

import java.util.concurrent.CancellationException;
import java.util.logging.Level;
import java.util.logging.Logger;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;
import kotlinx.coroutines.CompletableJob;

import kotlin.jvm.functions.Function2;

public final class CoroutineHelpers {

    /**
     * UTF-8 continuation bytes are 0x80 to 0xBF, which is -128 to -65 as signed bytes. So this is
     * true for ASCII and lead bytes. For example, 0xC3 (-61) gives true and 0xA9 (-87) gives
     * false.
     */
    public static boolean isLeadingByte(final byte b) {
        return b > -65;
    }

    public static boolean isNullOrEmpty(final String s) {
        return s == null || s.isEmpty();
    }

    /**
     * Replaces each "%s" in order with the next argument. Leftover arguments are appended as " [a,
     * b]", and unmatched "%s" stay literal. For example, ("a %s b %s", 1) gives "a 1 b %s", and
     * ("x", 1, 2) gives "x [1, 2]". A null template becomes "null".
     */
    public static String lenientFormat(final String obj, final Object... args) {
        int i = 0;
        final String value = String.valueOf(obj);
        for (int j = 0; j < args.length; j++) {
            Object value2 = args[j];
            if (value2 == null) {
                value2 = "null";
            }
            else {
                try {
                    value2 = value2.toString();
                }
                catch (final Exception t) {
                    // Describe the argument by class and identity hash when its toString() throws
                    final String name = value2.getClass().getName();
                    final String hexString = Integer.toHexString(System.identityHashCode(value2));
                    final StringBuilder sb = new StringBuilder(name.length() + 1 + String.valueOf(hexString).length());
                    sb.append(name).append('@').append(hexString);
                    final String string = sb.toString();
                    Logger.getLogger("com.google.common.base.Strings").log(Level.WARNING, String.valueOf(string).length() != 0 ? "Exception during lenientFormat for ".concat(string) : new String("Exception during lenientFormat for "), t);
                    final String name2 = t.getClass().getName();
                    // The placeholder reads "<className@hash threw exceptionClass>", so formatting
                    // still succeeds.
                    value2 = new StringBuilder(String.valueOf(string).length() + 9 + name2.length()).append("<").append(string).append(" threw ").append(name2).append(">").toString();
                }
            }
            // Writes the converted string back into the caller's array, so args is modified in
            // place.
            args[j] = value2;
        }
        final int length = value.length();
        // The capacity guess allows 16 characters per argument on top of the template length.
        final int n = length + args.length * 16;
        int n2 = 0;
        final StringBuilder append = new StringBuilder(n);
        while (i < args.length) {
            // Searching from just after the previous placeholder keeps substituted text from being
            // scanned for "%s".
            final int indexOf = value.indexOf("%s", n2);
            if (indexOf == -1) {
                break;
            }
            append.append(value, n2, indexOf);
            append.append(args[i]);
            n2 = indexOf + 2;
            i++;
        }
        append.append(value, n2, value.length());
        if (i < args.length) {
            append.append(" [");
            append.append(args[i++]);
            while (i < args.length) {
                append.append(", ");
                append.append(args[i++]);
            }
            append.append(']');
        }
        return append.toString();
    }

    public static final void runSuspend(final kotlin.coroutines.Continuation coroutine, final kotlin.coroutines.Continuation completion) {
        try {
            // Resumes the intercepted coroutine with Unit through cancellable dispatch. If that
            // throws, the completion receives the failure first and then the throwable is
            // rethrown.
            DispatchedContinuationKt.resumeCancellableWith(IntrinsicsKt.intercepted(coroutine), Unit.INSTANCE, null);
        }
        catch (final Throwable l) {
            completion.resumeWith(ResultKt.createFailure(l));
            throw l;
        }
    }

    public static void callAndComplete(final Function2 block, final Object receiver, final kotlin.coroutines.Continuation completion) {
        try {
            // Builds an uninterceptable coroutine from the block, its receiver and the completion,
            // then starts it the same way as runSuspend.
            DispatchedContinuationKt.resumeCancellableWith(IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion)), Unit.INSTANCE, null);
        }
        catch (final Throwable l) {
            completion.resumeWith(ResultKt.createFailure(l));
            throw l;
        }
    }

    public static CompletableJob createJob() {
        // A null parent gives a top-level job.
        return new JobImpl(null);
    }

    public static final void cancelJob(final kotlin.coroutines.CoroutineContext context, final CancellationException ex) {
        final Job job = context.get(Job.Key);
        // A context without a Job leaves nothing to cancel.
        if (job != null) {
            job.cancel(ex);
        }
    }

    public static final void checkJobActive(final Job job) {
        if (job.isActive()) {
            return;
        }
        // An inactive job, whether cancelled or completed, makes this throw the job's own
        // cancellation exception.
        throw job.getCancellationException();
    }

    public static final void ensureJobActive(final kotlin.coroutines.CoroutineContext context) {
        final Job job = context.get(Job.Key);
        if (job != null) {
            checkJobActive(job);
        }
    }
}
