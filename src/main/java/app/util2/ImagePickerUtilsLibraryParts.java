package app.util2;

import core.NoMatchingBranchException;
import types.BoundedType;
import types.ConcreteType;
import types.EnhancedBoundedType;
import types.EnhancedPlainType;
import types.EnhancedType;
import types.PlainType;
import types.TypeRef;

/**
 * Library code that R8 had merged into ImagePickerUtils: kotlin-reflect's type-enhancement helpers
 * (wrapWithOrigin, unwrapOrigin, inheritEnhancement). kotlin-reflect's internals are not served
 * here, so this stays out of the build, kept as the first commit wrote it. NullChecks is
 * ImagePickerUtils' import.
 */
public final class ImagePickerUtilsLibraryParts {

    /**
     * An enhanced type is first reduced to its origin, so wrappers never nest. A null enhancement,
     * or one equal to the type, returns the type unwrapped. Kinds other than PlainType and
     * BoundedType throw NoMatchingBranchException.
     */
    public static final ConcreteType wrapWithOrigin(ConcreteType type, TypeRef enhancement) {
        NullChecks.checkNotNullParameter(type, "<this>");
        if (type instanceof EnhancedType) {
            return wrapWithOrigin(((EnhancedType) type).getOrigin(), enhancement);
        }
        if (enhancement != null && !NullChecks.areEqual(enhancement, type)) {
            ConcreteType wrapped;
            if (type instanceof PlainType) {
                wrapped = new EnhancedPlainType((PlainType) type, enhancement);
            } else {
                if (!(type instanceof BoundedType)) {
                    throw new NoMatchingBranchException();
                }
                wrapped = new EnhancedBoundedType((BoundedType) type, enhancement);
            }
            return wrapped;
        }
        return type;
    }

    /**
     * Returns the enhancement of an enhanced type, and null for every other type.
     */
    public static final TypeRef unwrapOrigin(TypeRef type) {
        NullChecks.checkNotNullParameter(type, "<this>");
        EnhancedType enhancedType = type instanceof EnhancedType ? (EnhancedType) type : null;
        if (enhancedType != null) {
            return enhancedType.getEnhancement();
        }
        return null;
    }

    /**
     * A non-enhanced origin makes unwrapOrigin return null, so any enhancement already on type is
     * stripped and its origin returned.
     */
    public static final ConcreteType inheritEnhancement(ConcreteType type, TypeRef origin) {
        NullChecks.checkNotNullParameter(type, "<this>");
        NullChecks.checkNotNullParameter(origin, "origin");
        return wrapWithOrigin(type, unwrapOrigin(origin));
    }
}
