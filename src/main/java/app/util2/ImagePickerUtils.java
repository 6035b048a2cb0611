package app.util2;

import androidx.emoji2.text.c_2;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import app.archive.callback.ExtractionCallback;
import app.archive.callback.ExtractionListCallback;
import app.util.HostActivity;

import checks.NullChecks;

import core.NoMatchingBranchException;

import picker.FileType;
import picker.LayoutDirection;

import result.DefaultLock;
import result.EmptyResult;
import result.Lock;

import state.StateToken;

import types.BoundedType;
import types.ConcreteType;
import types.EnhancedBoundedType;
import types.EnhancedPlainType;
import types.EnhancedType;
import types.PlainType;
import types.TypeRef;

public final class ImagePickerUtils {

    public static final StateToken unlockFail = new StateToken("UNLOCK_FAIL");
    public static final StateToken locked = new StateToken("LOCKED");
    public static final StateToken unlocked = new StateToken("UNLOCKED");
    public static final EmptyResult lockedState = new EmptyResult(locked);
    public static final EmptyResult unlockedState = new EmptyResult(unlocked);

    /**
     * The value from fragment.Z() must be a HostActivity. Every failure, including the checked
     * IllegalAccessException, leaves through rethrow without a throws clause.
     */
    public static void pickImage(Fragment fragment, int title, int saveButtonText, int maxImages, ExtractionListCallback movieCover, ExtractionCallback imageCallback) {
        try {
            FileType fileType = FileType.IMAGE;
            LayoutDirection layoutDirection = LayoutDirection.LTR;
            ArrayList imageList = new ArrayList<>();
            NullChecks.checkNotNullParameter(fragment, "<this>");
            if (!(fragment.Z() instanceof HostActivity)) {
                throw new IllegalAccessException("Fragment host must be extend AppCompatActivity");
            }
            c_2.e((HostActivity) fragment.Z(), "Select an image", title, "Select", saveButtonText, maxImages, fileType, layoutDirection, true, 2, 1, 0.5F, imageList, movieCover, imageCallback);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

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

    // Maps a zero-based index to 1, 2 or 3; any other index gives 1.
    public static int fromIndex(int index) {
        int[] values = {1, 2, 3};
        for (int i = 0; i < 3; i++) {
            int value = values[i];
            if (value - 1 == index) {
                return value;
            }
        }
        return 1;
    }

    public static Lock createDefaultLock() {
        return new DefaultLock(false);
    }

    public static void checkArgument(boolean b10, Object obj) {
        if (!b10) {
            throw new IllegalArgumentException(String.valueOf(obj));
        }
    }

    /**
     * Zero passes; only negative values throw.
     */
    public static int checkNonNegative(int i10) {
        if (i10 >= 0) {
            return i10;
        }
        throw new IllegalArgumentException();
    }

    /**
     * The message is converted with String.valueOf, so a null message still yields text.
     */
    public static Object checkNotNull(Object reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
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

    // Murmur3-style mixing of a hash code.
    public static int smear(int hashCode) {
        // Each product is formed as a long and cast back to int, which keeps only the low 32 bits,
        // the same as int overflow.
        return (int) (Integer.rotateLeft((int) (hashCode * -862048943L), 15) * 461845907L);
    }

    // True unless the byte is a UTF-8 continuation byte (0x80..0xBF).
    public static boolean isNotTrailingByte(byte b) {
        // Java bytes are signed, so continuation bytes 0x80..0xBF arrive as -128..-65. For
        // example, 0xBF is -65 and gives false, while 0xC0 is -64 and gives true.
        return b > -65;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, so a checked throwable passes the
        // checked-exception rule. The return type only lets callers write "throw rethrow(x)".
        throw (T) thrown;
    }
}
