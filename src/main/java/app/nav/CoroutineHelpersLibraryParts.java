package app.nav;

import kd.d0_2;
import kd.g0_2;

/**
 * Library code that R8 had merged into CoroutineHelpers: kotlin-reflect's DescriptorUtils
 * (findContainingClass, findClassByFqName, on the kd/ie/rd/se descriptor types) and a Sentry
 * config field. kotlin-reflect and Sentry aren't in the build (like descriptors/), and nothing
 * calls these, so this stays out of the build, kept as the first commit wrote it.
 */
public final class CoroutineHelpersLibraryParts {

    public static io.sentry.config.b_2 sentryConfig;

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
}
