/*
 * Static helpers gathered in one class: opening an image picker from a fragment, mapping an index
 * to a small value, creating an unlocked coroutine mutex, argument and null checks, hash mixing
 * and a UTF-8 byte test. The Symbol and EmptyResult fields are fixed singletons created once at
 * class load. Only pickImage uses rethrow, so it can surface checked exceptions without declaring
 * them.
 */
package app.util2;

import picker.FilePicker;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import app.archive.callback.ExtractionCallback;
import app.archive.callback.ExtractionListCallback;
import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

import filetype.FileType;
import picker.LayoutDirection;

import kotlinx.coroutines.sync.MutexImpl;
import result.EmptyResult;
import kotlinx.coroutines.sync.Mutex;

import kotlinx.coroutines.internal.Symbol;

public final class ImagePickerUtils {

    public static final Symbol unlockFail = new Symbol("UNLOCK_FAIL");
    public static final Symbol locked = new Symbol("LOCKED");
    public static final Symbol unlocked = new Symbol("UNLOCKED");
    public static final EmptyResult lockedState = new EmptyResult(locked);
    public static final EmptyResult unlockedState = new EmptyResult(unlocked);

    public static void pickImage(Fragment fragment, int title, int saveButtonText, int maxImages, ExtractionListCallback movieCover, ExtractionCallback imageCallback) {
        try {
            FileType fileType = FileType.IMAGE;
            LayoutDirection layoutDirection = LayoutDirection.LTR;
            ArrayList imageList = new ArrayList<>();
            Intrinsics.checkNotNullParameter(fragment, "<this>");
            // requireActivity throws if the fragment is not attached; a host that is not an
            // AppCompatActivity gets a checked IllegalAccessException instead.
            if (!(fragment.requireActivity() instanceof AppCompatActivity)) {
                throw new IllegalAccessException("Fragment host must be extend AppCompatActivity");
            }
            // The caller's title, save text, image limit and both callbacks are passed through;
            // the image list starts empty and every other argument is fixed.
            FilePicker.open((AppCompatActivity) fragment.requireActivity(), "Select an image", title, "Select", saveButtonText, maxImages, fileType, layoutDirection, true, 2, 1, 0.5F, imageList, movieCover, imageCallback);
        } catch (Throwable thrown) {
            // Routed through rethrow so the checked exception above leaves this method even though
            // it declares no throws clause.
            throw rethrow(thrown);
        }
    }

    // Maps a zero-based index to 1, 2 or 3; any other index gives 1.
    public static int fromIndex(int index) {
        int[] values = {1, 2, 3};
        for (int i = 0; i < 3; i++) {
            int value = values[i];
            // For example, index 1 matches value 2 and returns 2, while index 3 or -1 matches
            // nothing and falls through to 1.
            if (value - 1 == index) {
                return value;
            }
        }
        return 1;
    }

    public static Mutex createDefaultLock() {
        // The false argument creates the mutex unlocked.
        return new MutexImpl(false);
    }

    public static void checkArgument(boolean b10, Object obj) {
        if (!b10) {
            // The message goes through String.valueOf, so a null message becomes the text "null"
            // rather than causing a second exception.
            throw new IllegalArgumentException(String.valueOf(obj));
        }
    }

    public static int checkNonNegative(int i10) {
        if (i10 >= 0) {
            return i10;
        }
        // Zero passes the check; any negative value throws with no message.
        throw new IllegalArgumentException();
    }

    public static Object checkNotNull(Object reference, Object message) {
        if (reference == null) {
            // Returns the same reference it was given, so callers can check and assign in one
            // expression.
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }

    // Murmur3-style mixing of a hash code.
    public static int smear(int hashCode) {
        // The products are computed in long and cut back to int, which keeps the same low 32 bits
        // that wrapping int multiplication would give.
        return (int) (Integer.rotateLeft((int) (hashCode * -862048943L), 15) * 461845907L);
    }

    // True unless the byte is a UTF-8 continuation byte (0x80..0xBF).
    public static boolean isNotTrailingByte(byte b) {
        // Java bytes are signed, so 0x80 to 0xBF are -128 to -65. For example, 0xBF is -65 and
        // gives false, while 0xC0 is -64 and gives true.
        return b > -65;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write `throw rethrow(x)`.
        throw (T) thrown;
    }
}
