/*
 * Same Boolean view property as BooleanViewTagProperty, with the same superclass arguments. Reads
 * and writes go through the Compat variants of the ViewFlagsApi boolean flag helpers.
 */
package app.compat.view;

import android.view.View;

public final class BooleanViewTagPropertyCompat extends ViewCompat.ViewPropertyType {
    public BooleanViewTagPropertyCompat(int tagKey) {
        super(tagKey, Boolean.class, 0, 28);
    }

    @Override
    public final boolean areValuesDifferent(Object bool, Object bool2) {
        // A change is reported only when valuesEqual says the two values are not equal.
        return !valuesEqual((Boolean) bool, (Boolean) bool2);
    }

    @Override
    public final void setValue(View view, Object bool) {
        ViewCompat.ViewFlagsApi.setBooleanFlagCompat(view, (Boolean) bool);
    }

    @Override
    public final Object getValue(View view) {
        return ViewCompat.ViewFlagsApi.getBooleanFlagCompat(view);
    }
}
