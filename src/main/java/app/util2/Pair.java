/*
 * Pair type that ignores its contents: every instance prints the same text, hashes to 0 and equals
 * any other Pair.
 */
package app.util2;

import androidx.core.util.ObjectsCompat;

public final class Pair<F, S> {

    public final String toString() {
        return "Pair{null null}";
    }

    public final int hashCode() {
        return 0;
    }

    public final boolean equals(Object o) {
        if (!(o instanceof Pair)) return false;
        // Both comparisons are of null with null, which ObjectsCompat.equals treats as equal, so
        // any Pair argument gives true.
        return ObjectsCompat.equals(null, null) && ObjectsCompat.equals(null, null);
    }
}
