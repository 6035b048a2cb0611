/*
 * Describes a Boolean view property for ViewCompat.ViewPropertyType. Reads and writes go to the
 * boolean flag helpers in ViewFlagsApi.
 */
package app.compat.view;

import android.view.View;

public final class BooleanViewTagProperty extends ViewCompat.ViewPropertyType {
    public BooleanViewTagProperty(int tagKey) {
        super(tagKey, Boolean.class, 0, 28);
    }

    @Override
    public final boolean areValuesDifferent(Object bool, Object bool2) {
        // Negates valuesEqual, so a change is reported only when the two Booleans differ.
        return !valuesEqual((Boolean) bool, (Boolean) bool2);
    }

    @Override
    public final void setValue(View view, Object bool) {
        ViewCompat.ViewFlagsApi.setBooleanFlag(view, (Boolean) bool);
    }

    @Override
    public final Object getValue(View view) {
        return ViewCompat.ViewFlagsApi.getBooleanFlag(view);
    }
}
