/*
 * Describes a CharSequence view property whose value class is supplied by the caller. Values are
 * stored and fetched through the char-sequence flag helpers in ViewFlagsApi.
 */
package app.compat.view;

import android.text.TextUtils;
import android.view.View;

public final class CharSequenceViewTagProperty extends ViewCompat.ViewPropertyType {
    public CharSequenceViewTagProperty(int tagKey, Class cls) {
        super(tagKey, cls, 8, 28);
    }

    @Override
    public final boolean areValuesDifferent(Object charSequence, Object charSequence2) {
        // TextUtils.equals compares contents, so distinct objects holding the same text, or two
        // nulls, count as unchanged.
        return !TextUtils.equals((CharSequence) charSequence, (CharSequence) charSequence2);
    }

    @Override
    public final void setValue(View view, Object charSequence) {
        ViewCompat.ViewFlagsApi.setCharSequenceFlag(view, (CharSequence) charSequence);
    }

    @Override
    public final Object getValue(View view) {
        return ViewCompat.ViewFlagsApi.getCharSequenceFlag(view);
    }
}
