package app.nav;

import be.BitmapUtils;

import d1.l0_2;

import java.util.concurrent.CancellationException;
import java.util.logging.Level;
import java.util.logging.Logger;

import jc.m_2;

import kd.d0_2;
import kd.g0_2;

import kf.e0_2;
import kf.f1_2;
import kf.i1_2;
import kf.r_2;

import functions.p_2;

public final class CoroutineHelpers {
    public static io.sentry.config.b_2 sentryConfig;

    /**
     * Java bytes are signed, so UTF-8 continuation bytes 0x80..0xBF are -128..-65. Anything above
     * -65 starts a character: 0xC3 is -61, giving true, and 0x80 is -128, giving false.
     */
    public static boolean isLeadingByte(final byte b) {
        return b > -65;
    }

    /**
     * Walks up the containers and returns the one sitting directly under a g0_2, if it is a
     * kd.h_2. Returns null for a g0_2 itself or when there is no container.
     */
    public static final kd.h_2 findContainingClass(kd.k_2 descriptor) {
        r4.h_2.h(descriptor, "<this>");
        final kd.k_2 container = descriptor.c_5();
        kd.h_2 result = null;
        if (container != null && !(descriptor instanceof g0_2)) {
            if (container.c_5() instanceof g0_2) {
                if (container instanceof kd.h_2) {
                    result = (kd.h_2)container;
                }
            }
            else {
                result = findContainingClass(container);
            }
        }
        return result;
    }

    public static boolean isNullOrEmpty(final String s) {
        final int a = f8.e_2.a;
        return s == null || s.isEmpty();
    }

    /**
     * Replaces each "%s" in order, turns null into "null", and appends leftover arguments in
     * brackets. For example ("a %s b %s", 1) gives "a 1 b %s", and ("x", 1, 2) gives "x [1, 2]". A
     * null template becomes "null", and args is overwritten in place with the strings.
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
                    value2 = new StringBuilder(String.valueOf(string).length() + 9 + name2.length()).append("<").append(string).append(" threw ").append(name2).append(">").toString();
                }
            }
            args[j] = value2;
        }
        final int length = value.length();
        // Capacity is guessed at 16 characters per argument; the builder grows if that is too
        // little.
        final int n = length + args.length * 16;
        int n2 = 0;
        final StringBuilder append = new StringBuilder(n);
        while (i < args.length) {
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

    /**
     * A root name gives null. Otherwise the short name is looked up in the parent's package scope.
     * If that fails, the parent is resolved as a class and the name looked up inside it, recursing
     * for deeper nesting: for a.B.C, C is first tried in package a.B, then inside class a.B.
     */
    public static final kd.e_2 findClassByFqName(final d0_2 module, final ie.c_2 fqName) {
        final rd.c_2 from_BUILTINS = rd.c_2.FROM_BUILTINS;
        r4.h_2.h(module, "<this>");
        r4.h_2.h(fqName, "fqName");
        final boolean d = fqName.d();
        if (d) {
            return null;
        }
        final ie.c_2 parent = fqName.e();
        r4.h_2.g(parent, "fqName.parent()");
        final se.k_2 z = module.d0(parent).z();
        final ie.f_2 g = fqName.g();
        r4.h_2.g(g, "fqName.shortName()");
        final kd.h_2 f = z.f(g, from_BUILTINS);
        kd.e_2 classifier = null;
        if (f instanceof kd.e_2) {
            classifier = (kd.e_2)f;
        }
        if (classifier != null) {
            return classifier;
        }
        final kd.e_2 outerClass = findClassByFqName(module, fqName.e());
        if (outerClass != null) {
            final se.k_2 x0 = outerClass.x0();
            if (x0 != null) {
                final ie.f_2 g2 = fqName.g();
                r4.h_2.g(g2, "fqName.shortName()");
                final kd.h_2 nested = x0.f(g2, from_BUILTINS);
                return nested instanceof kd.e_2 ? (kd.e_2)nested : null;
            }
        }
        return null;
    }

    /**
     * A failure thrown while starting is passed to completion and also rethrown to the caller.
     */
    public static final void runSuspend(final mc.d_2 coroutine, final mc.d_2 completion) {
        try {
            l0_2.j(e0_2.f(coroutine), m_2.a, null);
        }
        catch (final Throwable l) {
            completion.k(BitmapUtils.l(l));
            throw l;
        }
    }

    public static void callAndComplete(final p_2 block, final Object receiver, final mc.d_2 completion) {
        try {
            l0_2.j(e0_2.f(e0_2.b(block, receiver, completion)), m_2.a, null);
        }
        catch (final Throwable l) {
            completion.k(BitmapUtils.l(l));
            throw l;
        }
    }

    public static r_2 createJob() {
        return new i1_2(null);
    }

    public static final void cancelJob(final mc.f_2 context, final CancellationException ex) {
        final int a = f1_2.a;
        // A context without this element makes cancelling a no-op.
        final f1_2 job = context.f(f1_2.b_2.l);
        if (job != null) {
            job.g(ex);
        }
    }

    /**
     * Returns normally only when e() is true; otherwise throws what Y() returns.
     */
    public static final void checkJobActive(final f1_2 job) {
        if (job.e()) {
            return;
        }
        throw job.Y();
    }

    public static final void ensureJobActive(final mc.f_2 context) {
        final int a = f1_2.a;
        final f1_2 job = context.f(f1_2.b_2.l);
        if (job != null) {
            checkJobActive(job);
        }
    }
}
