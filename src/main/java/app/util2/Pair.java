package app.util2;

public final class Pair<F, S> {

    public final String toString() {
        return "Pair{null null}";
    }

    public final int hashCode() {
        return 0;
    }

    /**
     * Any two Pair instances compare equal, consistent with the constant zero hash code.
     */
    public final boolean equals(Object o) {
        if (!(o instanceof Pair)) return false;
        return EqualityUtils.equal(null, null) && EqualityUtils.equal(null, null);
    }
}
